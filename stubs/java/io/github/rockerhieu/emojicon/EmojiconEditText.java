// Replacement for Emojicon's EmojiconEditText (io.github.rockerhieu.emojicon): the served 1.4.1 is
// built on the support library, which can't run beside AndroidX here. Written from the app's
// calls (AtEditText). Emoji are drawn by the system's own font.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An EditText for text with emoji in it. */
public class EmojiconEditText extends AppCompatEditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
