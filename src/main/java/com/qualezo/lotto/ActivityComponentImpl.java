package com.qualezo.lotto;

/**
 * Component for one activity; it holds its application component and hands itself on as a
 * dependency.
 */
public final class ActivityComponentImpl extends ApplicationComponentBase {
    public final AppComponent applicationComponent;
    public final ActivityComponentImpl self = this;
    public o8.a_2<r7.a_2> factoryProvider;

    public ActivityComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // Wraps the provider so that get() always returns the same instance after the first call.
        this.factoryProvider = dagger.internal.a_2.a(new FactoryProvider<>());
    }

    @Override
    public final r7.a_2 a() {
        return this.factoryProvider.get();
    }

    @Override
    public final ComponentDependencies b() {
        // Passes this same component, so the dependencies all share one activity scope.
        return new ComponentDependencies(this.applicationComponent, this.self);
    }

    /**
     * Builds a new u7.f each time it is called; the wrapper above turns it into a single shared
     * instance.
     */
    public static final class FactoryProvider<T> implements o8.a_2<T> {
        @Override
        public final T get() {
            return (T) new u7.f();
        }
    }
}
