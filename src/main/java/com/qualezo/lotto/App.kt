/*
 * Application entry point that runs a callback hook before base application startup.
 */
package com.qualezo.lotto

class App : BaseApplication(){
    override fun onCreate() {
        com.dynatrace.android.callback.a_2.g(this)
        super.onCreate()
    }
}
