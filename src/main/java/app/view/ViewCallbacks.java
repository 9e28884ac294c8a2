/*
 * Six no-argument view event callbacks; an implementer must define every one.
 */
package app.view;

public interface ViewCallbacks {

    void onClick();

    void onClose();

    void onError();

    void onHide();

    void onLoad();

    void onShow();
}
