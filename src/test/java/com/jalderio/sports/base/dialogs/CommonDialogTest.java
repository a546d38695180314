package com.jalderio.sports.base.dialogs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.convert.BaseDialogFragment;
import app.ui.dialog.convert.ConvertDialogFragment;
import app.ui.dialog.convert.ViewHolder;

import com.jalderio.sports.base.dialogs.base.ViewConvertListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** Job 80: the shared confirm dialog hands its view to the caller's listener, whose confirm closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void confirmDialogReachesItsListenerAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean confirmed = new AtomicBoolean();
        ConvertDialogFragment dialog = CommonDialog.showConfirmDialog(host, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialogFragment d) {
                holder.getItemView().setOnClickListener(v -> {
                    confirmed.set(true);
                    d.dismiss();
                });
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag(dialog.getTag()));
        dialog.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.get());
        assertNull(host.getSupportFragmentManager().findFragmentByTag(dialog.getTag()));
    }
}
