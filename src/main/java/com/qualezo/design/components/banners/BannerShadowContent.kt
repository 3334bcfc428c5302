package com.qualezo.design.components.banners
