// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's AdMob native
// templates, not served here): the style object and its Builder, as the app builds them.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
