// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters is not served): the
// color-to-drawable conversion the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
