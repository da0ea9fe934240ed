// Stand-in for a split-box code input: an EditText that reports each change and the filled code.
package com.al.open;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitEditTextView extends EditText {
    /**
     * The length is fixed at six and no boxes are drawn here, unlike the library view, which draws
     * one box for each character.
     */
    private static final int CONTENT_NUMBER = 6;

    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_NUMBER)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) {
                    return;
                }
                String content = s.toString();
                onInputListener.onInputChanged(content);
                if (content.length() == CONTENT_NUMBER) {
                    onInputListener.onInputFinished(content);
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }
}
