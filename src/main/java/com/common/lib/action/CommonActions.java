package com.common.lib.action;

import com.common.lib.helper.BindingHelper;

/**
 * The close action of the in-layout pop-ups (the bind-phone panel's close and cancel): closes the
 * pop-up view shown through BindingHelper, if one is shown.
 */
public final class CommonActions {

    private CommonActions() {
    }

    public static void execute() {
        BindingHelper.dismiss();
    }
}
