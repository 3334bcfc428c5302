package com.qualezo.results.view.components.lottosix49
