package com.belvelia.gongbizb2c.utils.dots;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows its text followed by animated dots ("확인 중." .. "확인 중..."), one more
 * dot every DOT_DELAY_MS while the view is attached (dialog_version_check). The three dots are
 * always laid out; the ones not yet shown are transparent, so the text does not shift.
 */
public class DotsTextView extends TextView {
    private static final long DOT_DELAY_MS = 400L;
    private static final int MAX_DOTS = 3;

    /** The text as set from the layout or by callers, without the dots. */
    private CharSequence baseText;
    private int dotCount;
    /** Whether the dots run while attached; start() and stop() switch it. */
    private boolean stopped;

    private final Runnable nextDot = new Runnable() {
        @Override
        public void run() {
            dotCount = (dotCount + 1) % (MAX_DOTS + 1);
            showDots();
            postDelayed(this, DOT_DELAY_MS);
        }
    };

    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls this before the fields above are initialised; baseText has
        // no initialiser, so the layout text is kept. showDots goes to TextView's setText directly.
        baseText = text;
        super.setText(text, type);
        if (nextDot != null && isAttachedToWindow()) {
            showDots();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        dotCount = 0;
        showDots();
        if (!stopped) {
            removeCallbacks(nextDot);
            postDelayed(nextDot, DOT_DELAY_MS);
        }
    }

    /** Starts (or restarts) the dots from none. */
    public void start() {
        stopped = false;
        dotCount = 0;
        showDots();
        removeCallbacks(nextDot);
        if (isAttachedToWindow()) {
            postDelayed(nextDot, DOT_DELAY_MS);
        }
    }

    /** Stops the dots; the text stays without visible dots. */
    public void stop() {
        stopped = true;
        removeCallbacks(nextDot);
        dotCount = 0;
        showDots();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextDot);
        super.onDetachedFromWindow();
    }

    private void showDots() {
        SpannableStringBuilder text = new SpannableStringBuilder(baseText == null ? "" : baseText);
        int dotsStart = text.length();
        for (int i = 0; i < MAX_DOTS; i++) {
            text.append('.');
        }
        if (dotCount < MAX_DOTS) {
            text.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), dotsStart + dotCount, dotsStart + MAX_DOTS,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(text, BufferType.SPANNABLE);
    }
}
