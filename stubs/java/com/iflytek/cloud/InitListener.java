// Stand-in for the iFlytek speech SDK's InitListener: told once a recognizer is ready (code 0) or
// could not be set up (any other code).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
