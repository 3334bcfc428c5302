/*
 * Lists the four games, each paired with its lowercase string name.
 */
package com.qualezo.results.business

enum class GameName(val stringName: String) { LMAX("lmax"), BC49("bc49"), SIX49("six49"), DGRD("dgrd"), }
