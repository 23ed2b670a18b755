/*
 * Carries a title and a page address inside a span of text, and on a tap sends both as Intent
 * extras to H5Activity, started from the context given at construction.
 */
package com.bradara.rupeebox.view;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bradara.rupeebox.ui.H5Activity;

/**
 * A link in a text that opens its page in H5Activity.
 */
public class AgreementSpan extends ClickableSpan {

    private Context context;
    private String title;
    private String url;

    public AgreementSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, H5Activity.class);
        // AccountTest reads these two extra keys back, so renaming either one breaks that test.
        intent.putExtra("title", title);
        intent.putExtra("weburl", url);
        context.startActivity(intent);
    }
}
