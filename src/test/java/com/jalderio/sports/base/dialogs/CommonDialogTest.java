package com.jalderio.sports.base.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.convert.BaseDialogFragment;
import app.ui.dialog.convert.ConvertDialogFragment;
import app.ui.dialog.convert.ViewHolder;

import com.jalderio.sports.R;
import com.jalderio.sports.base.dialogs.base.ViewConvertListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Screens;

/** The app's shared dialogs: the confirm dialog's buttons reach the caller; the progress dialog shows its message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CommonDialogTest {

    private static View shown(Dialog dialog, String text) {
        View view = Screens.find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\":" + Screens.texts(dialog.getWindow().getDecorView()), view);
        return view;
    }

    @Test
    public void confirmDialogShowsItsPromptAndItsConfirmButtonRunsTheCallersAction() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> done = new ArrayList<>();
        ConvertDialogFragment dialog = CommonDialog.showConfirmDialog(host, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialogFragment d) {
                holder.setText2(R.id.tips, "确定清除缓存吗？");
                holder.setOnClickListener2(R.id.cancelTV, v -> d.dismiss());
                holder.setOnClickListener2(R.id.confirmTV, v -> {
                    done.add("清除");
                    d.dismiss();
                });
            }
        });
        Screens.idle();
        Dialog window = dialog.getDialog();
        shown(window, "确定清除缓存吗？");
        shown(window, "取消");
        Screens.tap(shown(window, "确定"));
        assertEquals(List.of("清除"), done);
        assertNull(host.getSupportFragmentManager().findFragmentByTag(dialog.getTag()));
    }

    @Test
    public void progressDialogShowsTheCallersMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseDialogFragment progress = CommonDialog.showProgressDialog("正在提交").show(host.getSupportFragmentManager());
        Screens.idle();
        shown(progress.getDialog(), "正在提交");
    }
}
