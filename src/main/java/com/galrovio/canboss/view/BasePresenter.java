package com.galrovio.canboss.view;

/**
 * Lifecycle hooks that a view calls on its presenter.
 */
public interface BasePresenter {

    /**
     * Method that control the lifecycle of the view.
     */
    void start();

    /**
     * Method that control the lifecycle of the view.
     */
    void stop();

    /**
     * Method that control the lifecycle of the view.
     */
    void onDestroy();
}
