/*
 * Shows an on-screen numeric keyboard in a dialog pinned to the bottom of the window and writes
 * its keys into one target EditText at a time. Text keys are inserted at the cursor, one key code
 * deletes the character before it, and two others ask the caller's Func2 for the previous or next
 * field, whose returned EditText becomes the new target. The dialog window is not focusable, so
 * the field underneath keeps focus and its cursor while keys are pressed.
 */
package com.galrovio.canboss.widget;

import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Func2;

/**
 * <p>
 * <p>自定义数字键盘</p>
 * <p>
 * <br>
 */
public class KeyBoardDialog extends Dialog {

    private Context mContext;
    private EditText mInputTo;
    /**
     * Called with a direction constant and the current field, it returns the field to write to
     * next; it is also called with no arguments when the dialog is closed from the keyboard.
     */
    private Func2<Integer, EditText, EditText> mCallBack;

    /**
     * Direction codes passed as the first argument of mCallBack.
     */
    public static final int TYPE_THE_PREVIOUS = 0;
    public static final int TYPE_THE_NEXT = 1;

    public KeyBoardDialog(@NonNull Context context, @NonNull EditText editText, @NonNull Func2<Integer, EditText, EditText> callback) {
        super(context, R.style.smart_dialog);
        this.mInputTo = editText;
        this.mContext = context;
        this.mCallBack = callback;

        //设置对话框布局方式
        Window window = getWindow();
        window.setWindowAnimations(R.style.keyboard_enter_animation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.START | Gravity.TOP);
        // FLAG_NOT_FOCUSABLE keeps input focus away from the dialog window, so the target EditText
        // stays focused and its selection stays meaningful for inserts and deletes.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This overrides the START|TOP gravity set above because these attributes are written back
        // last, so the keyboard sits at the bottom at full width.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);

        KeyboardView mKv_keyboard = (KeyboardView) findViewById(R.id.kv_keyboard);
        // Key layout and codes come from the keyboard XML resource; onKey below acts only on codes
        // 200, 201, 204 and 205 and ignores any other code.
        Keyboard mKeyboard = new Keyboard(mContext, R.xml.keyboard_view);
        mKv_keyboard.setKeyboard(mKeyboard);
        mKv_keyboard.setPreviewEnabled(false);//设置预览功能
        mKv_keyboard.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                switch (primaryCode) {
                    case 201:
                        if (mInputTo != null) {
                            Editable editable = mInputTo.getText();
                            int start = mInputTo.getSelectionStart();
                            if (editable != null && editable.length() > 0) {
                                // Deletes only when the cursor is past the first character; at
                                // position 0 or on empty text the key does nothing.
                                if (start > 0) {
                                    editable.delete(start - 1, start);//删除前一位输入字符
                                }
                            }
                        }
                        break;
                    case 204:
                        // Notifies the caller before closing; the dialog dismisses itself whether
                        // or not a callback is set.
                        if (mCallBack != null)
                            mCallBack.call();
                        KeyBoardDialog.this.dismiss();
                        break;
                    case 200:
                        if (mCallBack != null)
                            mInputTo = mCallBack.call(TYPE_THE_PREVIOUS, mInputTo);
                        break;
                    case 205:
                        if (mCallBack != null)
                            mInputTo = mCallBack.call(TYPE_THE_NEXT, mInputTo);
                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onText(CharSequence text) {
                if (mInputTo != null) {
                    Editable editable = mInputTo.getText();
                    int start = mInputTo.getSelectionStart();
                    // Typed text goes in at the selection start and pushes any text after the
                    // cursor to the right.
                    editable.insert(start, text.toString());
                }
            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });
    }

    /**
     * Lets an existing dialog be reused for another field and callback without rebuilding its
     * keyboard.
     */
    public void setEditText(EditText editText, Func2<Integer, EditText, EditText> callback) {
        this.mInputTo = editText;
        this.mCallBack = callback;
    }

}
