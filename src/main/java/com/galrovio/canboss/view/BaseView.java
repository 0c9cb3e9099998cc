package com.galrovio.canboss.view;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * A screen (activity or fragment) driven by a presenter. E is ActivityEvent or FragmentEvent, so a
 * presenter can end its requests with the view's lifecycle; RxAppCompatActivity and RxFragment
 * already implement bindUntilEvent.
 *
 * @param <P> the presenter type
 * @param <E> the lifecycle event type
 */
public interface BaseView<P, E> {

    <T> LifecycleTransformer<T> bindUntilEvent(E event);
}
