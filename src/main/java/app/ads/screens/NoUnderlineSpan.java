/*
 * Span that switches underlining off in updateDrawState, so spanned text such as links draws
 * without one.
 */
package app.ads.screens;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import melvavo.screen.mirroring.privacy;

public class NoUnderlineSpan extends UnderlineSpan {

    public NoUnderlineSpan(privacy privacy) {
    }

    @Override
    public void updateDrawState(TextPaint tp){
        tp.setUnderlineText(false);
    }

}
