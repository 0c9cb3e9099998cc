/*
 * Activity-scoped Dagger component that combines the bindings exposed by AppComponent with
 * MainPresenterModule. Each inject method fills the @Inject fields of one activity type;
 * LoginActivity builds one in onCreate and passes itself to the module.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = MainPresenterModule.class
)
public interface MainComponent {

    void inject(LoginActivity activity);

    void inject(StoreLisActivity storeLisActivity);

    void inject(CostStoreLisActivity costStoreLisActivity);

    void inject(ForgetPwdActivity forgetPwdActivity);

    void inject(MainActivity mainActivity);
}
