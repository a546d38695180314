/*
 * Binds one video-news comment to a list row: executeBindings copies the comment's text fields
 * into the row's views, picks a like icon from the observable isLiked flag and shows the
 * observable like count. Setters and the two observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. A click on actionsLayout goes through
 * IndexedClickListener to onItemClick, which hands the current comment to the presenter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.news.video.comment.CommentClickListener;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.VideoNewsComment;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding2 extends VideoCommentItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the divider's view id to slot 8 of the bindings array; mapBindings finds this
        // untagged view by id and stores it there, which is why the constructor casts bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.devider, 8);
    }

    /**
     * Created once in the constructor with id 1 and attached to actionsLayout in executeBindings;
     * its clicks arrive in onItemClick.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 isLiked field changed, 0x2 like-count field changed, 0x4 presenter set, 0x8
     * comment set, 0x10 full invalidation. Starts at -1 (all bits) until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat actionsLayout;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the row's view tree into a 9-slot array (indices 0 to 8) that the three-argument
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    /**
     * Routes a generated variable id to its typed setter and returns false for ids this row does
     * not declare, so the caller can tell the variable was ignored; a wrong object type for a
     * known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setCommentPresenter((CommentClickListener) variable);

        } else if (2 == variableId) {

            setVideoNewsComment((VideoNewsComment) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots in the base class, slot 0 for isLiked and slot 1 for
        // the like count; clearing each view's tag removes the binding marker that mapBindings
        // used to find it.
        super(bindingComponent, root, 2, (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (CircleImageView) bindings[1]
                , (TextView) bindings[2]);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionsLayout = (LinearLayoutCompat) bindings[5];
        this.actionsLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener already exists when the first pass, with bit
        // 0x10 set, attaches it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means
        // executeBindings has not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x10 alone is enough because every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for comment.isLiked and 1 for
        // the like-count field; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeComment$isLiked((ObservableField) object, fieldId);
            case 1:
                return onChangeComment$likeCount((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment$isLiked(
            ObservableField<Boolean> commentIsLiked, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other property id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeComment$likeCount(
            ObservableField<String> commentLikeCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCommentPresenter(@Nullable CommentClickListener handler) {
        // Bit 0x4 is in no mask in executeBindings, so a new presenter redraws nothing;
        // onItemClick reads mCommentPresenter at click time instead.
        this.mCommentPresenter = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVideoNewsComment(@Nullable VideoNewsComment comment) {
        // Bit 0x8 is in every data mask, so a new comment re-reads all its fields and moves both
        // observable registrations to it.
        this.mVideoNewsComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock so a change arriving while views are
            // being written adds fresh bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VideoNewsComment comment = mVideoNewsComment;
        String commentContent = null;
        String commentUserIcon = null;
        String commentCreatedDate = null;
        boolean commentIsLiked = false;
        Drawable likeIconDrawable = null;
        String commentUserName = null;
        ObservableField<Boolean> commentIsLikedField = null;
        ObservableField<String> commentLikeCountField = null;
        String commentLikeCount = null;

        // 0x1b gathers every bit that needs data from the comment. Example: a like-count change
        // alone gives 0x2, which passes 0x1a but not 0x19 or 0x18, so only the like text is
        // re-read and rewritten.
        if ((dirtyFlags & 0x1b) != 0) {


            if ((dirtyFlags & 0x19) != 0) {

                if (comment != null) {
                    // read comment.isLiked
                    commentIsLikedField = comment.isLiked;
                }
                // Moves the slot-0 listener onto the current isLiked field; with a null comment,
                // null is registered and the slot stops observing.
                updateRegistration(0, commentIsLikedField);


                // read comment.isLiked.get()
                commentIsLiked = ViewDataBinding.safeUnbox(commentIsLikedField != null ? commentIsLikedField.get() : null);
                if ((dirtyFlags & 0x19) != 0) {
                    if (commentIsLiked) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // A null comment or null field unboxes to false, so the icon falls back to
                // icon_news_comment_awesome, while true picks ic_news_awesome; the drawable is
                // resolved through the context of avatarView.
                likeIconDrawable = ViewDataBinding.getDrawableFromResource(avatarView, commentIsLiked ? com.jalderio.sports.R.drawable.ic_news_awesome : com.jalderio.sports.R.drawable.icon_news_comment_awesome);
            }
            if ((dirtyFlags & 0x1a) != 0) {


                if (comment != null) {
                    // read comment.likeCountField
                    commentLikeCountField = comment.getLikeCountField();
                }
                // Registers slot 1 on the field from getLikeCountField so later set calls on it
                // raise bit 0x2; a null field leaves the count text null.
                updateRegistration(1, commentLikeCountField);


                if (commentLikeCountField != null) {
                    // read comment.likeCountField.get()
                    commentLikeCount = commentLikeCountField.get();
                }
            }
            // These plain fields are not observed, so edits to them show only after
            // setVideoNewsComment or invalidateAll sets bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18) != 0) {

                if (comment != null) {
                    // read comment.userIcon
                    commentUserIcon = comment.userIcon;
                    // read comment.commentContent
                    commentContent = comment.commentContent;
                    // read comment.createdDate
                    commentCreatedDate = comment.createdDate;
                    // read comment.userName
                    commentUserName = comment.userName;
                }
            }
        }
        // Views are written in a second step from the locals computed above, each under the same
        // mask as its read.
        if ((dirtyFlags & 0x19) != 0) {

            // The like icon goes to the view held in avatarView, while the user icon URL goes to
            // avatarImage through ViewBindings.loadUserHead below.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, likeIconDrawable);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // nameText receives the like count; a null count clears it.
            TextViewBindingAdapter.setText(this.nameText, commentLikeCount);
        }
        if ((dirtyFlags & 0x18) != 0) {

            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.timeText, commentCreatedDate);
            ViewBindings.loadUserHead(this.avatarImage, commentUserIcon);
            TextViewBindingAdapter.setText(this.replyText, commentUserName);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Only bit 0x10 attaches the listener, so it is set once per full invalidation, not on
            // each comment change.
            this.actionsLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        final CommentClickListener handler = mCommentPresenter;
        final VideoNewsComment comment = mVideoNewsComment;
        boolean handlerNotNull = false;


        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {


            handler.onCommentClick(comment);
        }
    }

}
