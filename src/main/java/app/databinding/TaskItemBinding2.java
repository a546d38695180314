/*
 * Binds a task row from a TaskBean.Task: an icon, a title, a description, and a progress bar whose
 * maximum is the qualified number and whose value is the progress. It has one variable, id 2, and
 * no observable registrations, so the views change only after setTask or invalidateAll, each of
 * which requests a rebind. Bit 1 marks a new task and bit 2 a full invalidation; either one
 * rewrites every bound view in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.TaskBean;

public class TaskItemBinding2 extends TaskItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView2;
    /**
     * Starts as all ones until invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public TaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the view with id action, is handed to the superclass but gets no bound value in
        // this binding.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.taskIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.taskTextTip.setTag(null);
        this.taskTextTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full rewrite, because executeBindings tests the mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Variable id 2 is the task; other ids return false.
        if (2 == variableId) {
            this.setTask((TaskBean.Task) variable);
        } else {
            varSet = false;
        }

        return varSet;
    }

    @Override
    public void setTask(@Nullable TaskBean.Task Task) {
        // The task is not observed, so later changes inside it show only after another setTask or
        // invalidateAll.
        this.mTask = Task;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a concurrent setTask marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int taskInt0 = 0;
        int taskQualifiedNumber = 0;
        String taskDescription = null;
        String taskTitle = null;
        TaskBean.Task Task = this.mTask;
        int taskProgressInt = 0;
        long dirtyFlagsDirtyFlags0Task0 = dirtyFlags & 3L;
        // A null task leaves every value at 0 or null: icon resource 0, bar maximum and progress
        // 0, and null texts.
        if (dirtyFlagsDirtyFlags0Task0 != 0L && Task != null) {
            taskInt0 = Task.getIcon();
            taskProgressInt = Task.getProgressInt();
            taskQualifiedNumber = Task.getQualifiedNumber();
            taskDescription = Task.getDescription();
            taskTitle = Task.getTitle();
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.setImageResId(this.taskIcon, taskInt0);
            // The maximum is set before the progress. Example: qualified number 5 and progress 3
            // show 3 of 5; set the other way round against an older, smaller maximum, the progress
            // would be clamped to that maximum.
            this.mboundView2.setMax(taskQualifiedNumber);
            this.mboundView2.setProgress(taskProgressInt);
            TextViewBindingAdapter.setText(this.taskTextTip, taskDescription);
            TextViewBindingAdapter.setText(this.taskTextTitle, taskTitle);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean comment0 = false;
        // Nothing is observed, so every change notice is reported as not handled.
        switch (localFieldId) {
            default:
                return comment0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the action view needs an id-table entry; slots 0 to 4 are filled without it.
        sViewsWithIds.put(R.id.action, 5);
    }
}
