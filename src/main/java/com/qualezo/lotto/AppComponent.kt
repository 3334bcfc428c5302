/*
 * Builds the app's shared object graph by hand. Each public provider field wraps a ProviderSwitch
 * in DoubleCheck, so its object is built on the first get() and that same instance is returned
 * afterwards. ProviderSwitch maps a numeric id to a construction recipe that pulls its
 * dependencies from the component's other provider fields. The networking stack (OkHttp client,
 * Retrofit, the generated API interfaces, MasApiDefault) and the environment and preference
 * objects are therefore created lazily, in dependency order. Fields are read only inside get(), so
 * no provider may be called before the constructor has assigned every field.
 */
package com.qualezo.lotto

import app.analytics.AnalyticsEventLogger
import app.tracking.AnalyticsDispatcher
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import com.qualezo.datastore.AppDataStore
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.home.data.HomePromotionsApi
import com.qualezo.homemain.data.MenuApi
import com.qualezo.network.AndroidDeviceInfo
import com.qualezo.network.MasApiDefault
import com.qualezo.network.ApiService
import com.qualezo.network.MasRequestBodyBuilder
import com.qualezo.network.MasResponseMapper
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import resources.EnabledFlag
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppComponent(
    val appModule: ApplicationContextModule,
) : InitializingComponent() {
    /**
     * Passed into every ProviderSwitch so each recipe can reach its sibling providers.
     */
    val self: AppComponent = this

    /**
     * Provider ids do not follow declaration order. Each field's id must match the case in
     * ProviderSwitch that builds its type, because the result is cast to T unchecked.
     */
    val appPreferencesProvider: Provider<com.qualezo.datastore.AppPreferences> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.datastore.AppPreferences>(component =
        self, providerId = 1))

    val gsonProvider: Provider<com.google.gson.Gson> =
            DoubleCheck.provider(ProviderSwitch<com.google.gson.Gson>(component = self,
        providerId = 3))

    val environmentsRepositoryProvider: Provider<com.qualezo.environments.data.EnvironmentDataSource> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.environments.data.EnvironmentDataSource>(component
        = self, providerId = 2))

    val isDevMenuEnabledProvider: Provider<Boolean> =
            DoubleCheck.provider(ProviderSwitch<Boolean>(component = self, providerId = 5))

    val buildConfigWrapperProvider: Provider<resources.BuildConfigWrapper> =
            DoubleCheck.provider(ProviderSwitch<resources.BuildConfigWrapper>(component =
        self, providerId = 4))

    /**
     * The environment manager (id 0) depends on preferences (1), the environments repository (2)
     * and the build-config wrapper (4). Its current environment supplies the Retrofit base URL.
     */
    val environmentManagerProvider: Provider<com.qualezo.environments.EnvironmentRepository> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.environments.EnvironmentRepository>(component =
        self, providerId = 0))

    val loggingInterceptorProvider: Provider<okhttp3.Interceptor> =
            DoubleCheck.provider(ProviderSwitch<okhttp3.Interceptor>(component = self, providerId =
        9))

    val okHttpClientProvider: Provider<okhttp3.OkHttpClient> =
            DoubleCheck.provider(ProviderSwitch<okhttp3.OkHttpClient>(component = self, providerId =
        8))

    /**
     * Because this Retrofit instance is cached, its base URL is the environment that was current
     * at the first get(). Later environment changes do not reach the APIs created from it.
     */
    val retrofitProvider: Provider<Retrofit> =
            DoubleCheck.provider(ProviderSwitch<Retrofit>(component = self, providerId = 7))

    val homeMainApiProvider: Provider<com.qualezo.homemain.data.MenuApi> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.homemain.data.MenuApi>(component
        = self, providerId = 6))

    val masApiGatewayServiceProvider: Provider<com.qualezo.network.ApiService> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.network.ApiService>(component =
        self, providerId = 11))

    val appDetailsProviderProvider: Provider<com.qualezo.network.NetworkClient> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.network.NetworkClient>(component
        = self, providerId = 13))

    val masRequestBodyBuilderProvider: Provider<com.qualezo.network.MasRequestBodyBuilder>
            =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.network.MasRequestBodyBuilder>(component
        = self, providerId = 12))

    val masResponseBodyConverterProvider: Provider<com.qualezo.network.MasResponseMapper> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.network.MasResponseMapper>(component
        = self, providerId = 14))

    /**
     * The first get() here builds id 10 from 11, 12, 14 and 3. Id 11 in turn builds Retrofit (7),
     * which pulls in the client (8, 9) and the environment manager (0, 1, 2, 4, 5), so one call
     * can construct most of the graph.
     */
    val masApiProvider: Provider<com.qualezo.network.JsonRequestExecutor> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.network.JsonRequestExecutor>(component
        = self, providerId = 10))

    val homeCmsApiProvider: Provider<com.qualezo.home.data.HomePromotionsApi> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.home.data.HomePromotionsApi>(component
        = self, providerId = 15))

    val dataStoreProvider: Provider<com.qualezo.datastore.AppDataStore> =
            DoubleCheck.provider(ProviderSwitch<com.qualezo.datastore.AppDataStore>(component
        = self, providerId = 16))

    /**
     * Nothing is set up eagerly; all construction waits for the first get() on a provider.
     */
    override fun initialize() {
    }

    /**
     * Returns a new ApplicationModule on every call, bound to this component.
     */
    override fun retainedComponentBuilder(): ApplicationModule = ApplicationModule(self)

    companion object {
        // Ignores its argument and creates a fresh dispatcher with a single logger on every call.
        // Unlike the provider fields, the result is not cached.
        @JvmStatic
        fun createBuilder(appComponent: AppComponent): AnalyticsDispatcher =
                AnalyticsDispatcher(listOf(AnalyticsEventLogger()))
    }

    /**
     * One Provider implementation serves all bindings. The id picks the recipe, and dependencies
     * are resolved through the component's DoubleCheck-wrapped fields, so shared objects are
     * reused.
     */
    class ProviderSwitch<T>(
        val component: AppComponent,
        val providerId: Int,
    ) : Provider<T> {
        /**
         * A wrong id on a field fails only when the caller uses the value. Ids outside 0 to 16
         * throw an AssertionError carrying the id.
         */
        override fun `get`(): T = when (providerId) {
            0 -> component.appPreferencesProvider.get().let { arg0 ->
                    EnvironmentManagerDefault(
                    arg0,
                    component.environmentsRepositoryProvider.get(),
                    component.buildConfigWrapperProvider.get()
                ) as T
                }
            // The context comes from the Hilt application module and is null-checked before
            // preferences are built from it.
            1 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule).let { arg0 ->
                    Preconditions.checkNotNullFromProvides(arg0)
                    AppPreferencesDefault(
                    arg0,
                ) as T
                }
            2 -> ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule).let { arg0 ->
                    Preconditions.checkNotNullFromProvides(arg0)
                    // The repository reads environment definitions from the app's assets using the
                    // shared Gson from id 3.
                    val json = component.gsonProvider.get()
                    EnvironmentsRepositoryDefault(
                    arg0.assets,
                    json
                ) as T
                }
            3 -> Gson() as T
            // Wraps the build flag from id 5 as the build-config wrapper that the environment
            // manager consumes.
            4 -> component.isDevMenuEnabledProvider.get().let { arg0 ->
                    EnabledFlag(arg0) as T
                }
            5 -> {
                val isDevMenuEnabled: Boolean = BuildConfig.IS_DEV_MENU_ENABLED
                isDevMenuEnabled as T
            }
            6 -> component.retrofitProvider.get().let { arg0 ->
                    arg0.create(MenuApi::class.java) as T
                }
            // The client and the environment's masUri are resolved here. The converter gets its
            // own Gson instance, not the shared one from id 3.
            7 -> component.okHttpClientProvider.get().let { okHttpClient ->
                    Retrofit.Builder().client(okHttpClient)
                        .baseUrl(component.environmentManagerProvider.get().currentEnvironment.masUri)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build() as T
                }
            // The logging interceptor is resolved but not attached to the client.
            8 -> component.loggingInterceptorProvider.get().let {
                    OkHttpClient.Builder().build() as T
                }
            9 -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY } as T
            10 -> MasApiDefault(
                    component.masApiGatewayServiceProvider.get(),
                    component.masRequestBodyBuilderProvider.get(),
                    component.masResponseBodyConverterProvider.get(),
                    component.gsonProvider.get()
            ) as T
            11 -> component.retrofitProvider.get().let { arg0 ->
                    arg0.create(ApiService::class.java) as T
                }
            // Request bodies draw on device info, stored preferences and the current environment.
            12 -> MasRequestBodyBuilder(
                    component.appDetailsProviderProvider.get(),
                    component.appPreferencesProvider.get(),
                    component.environmentManagerProvider.get()
            ) as T
            13 -> AndroidDeviceInfo() as T
            14 ->
                MasResponseMapper() as T
            15 -> component.retrofitProvider.get().let { arg0 ->
                    arg0.create(HomePromotionsApi::class.java) as T
                }
            16 ->
                AppDataStore() as T
            else -> throw AssertionError(providerId)
        }
    }
}
