// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth), written from the app's callers: the
// outcome of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
