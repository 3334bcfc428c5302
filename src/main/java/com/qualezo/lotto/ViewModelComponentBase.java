package com.qualezo.lotto;

/**
 * Base type for the component that view models are built from.
 */
public abstract class ViewModelComponentBase implements u7.d_2.c_2, x7.a_2 {
}
