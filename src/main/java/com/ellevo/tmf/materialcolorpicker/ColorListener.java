/*
 * Callback that receives the tapped button and its color from ColorChooserDialog.
 */
package com.ellevo.tmf.materialcolorpicker;

import android.view.View;

public interface ColorListener {
    void OnColorClick(View v, int color);
}
