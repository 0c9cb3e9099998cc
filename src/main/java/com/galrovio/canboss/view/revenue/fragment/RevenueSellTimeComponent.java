/*
 * Declares one inject method per sales-ranking fragment. It is built from
 * RevenueSellTimePresenterModule and depends on AppComponent for the service and app context.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  modules = {RevenueSellTimePresenterModule.class},
  dependencies = {AppComponent.class}
)
public interface RevenueSellTimeComponent {
  void inject(RevenueMothSellFragment fragment);

  void inject(RevenueTenDaySellFragment fragment);

  void inject(RevenueTodaySellFragment fragment);

  void inject(RevenueWeekSellFragment fragment);
}
