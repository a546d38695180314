/*
 * Binds one news comment row from a NewsComment.RecordsBean and a CommentListener presenter. The
 * comment is registered as an observable at local field 0, so a whole-object change notice on it
 * marks it dirty again through onFieldChange and onChangeBean; the presenter is not observed.
 * executeBindings copies the comment's text, time, user name, avatar, like count and like state
 * into the views, picking the like icon from isLike. It attaches one click listener to
 * mboundView4, which calls presenter.onLikeClick. Dirty bit 1 is the comment, bit 2 the presenter
 * and bit 4 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.news.comment.CommentPresenter;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.NewsComment;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsCommentItemBinding2 extends NewsCommentItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public NewsCommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NewsCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that setComment fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[3], (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.avatarView.setTag(null);
        this.userNameView.setTag(null);
        this.setRootTag(root);
        // The only callback, so onItemClick ignores its position.
        this.mCallback1 = new IndexedClickListener(this, 1);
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
            // With flags set to 4, the mask of 5 in executeBindings still matches (4 & 5 = 4), so
            // a full invalidation rewrites every view as well as attaching the listener.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Ids 31 and 8 select the presenter and the comment; each setter then notifies observers
        // with that same id.
        if (31 == variableId) {
            this.setPresenter((CommentPresenter.CommentListener) variable);
        } else if (8 == variableId) {
            this.setComment((NewsComment.RecordsBean) variable);
        } else {
            varSet = false;
        }

        return varSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The presenter is read once into a local; if it is null, a click does nothing.
        CommentPresenter.CommentListener presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = presenter != null;
        if (presenterJavaLangObjectNull) {
            presenter.onLikeClick();
        }
    }

    @Override
    public void setComment(@Nullable NewsComment.RecordsBean Bean) {
        // Moves the change observer from any previous bean to this one before the field is
        // replaced.
        this.updateRegistration(0, Bean);
        this.mComment = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentPresenter.CommentListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 lies outside the mask of 5, so a new presenter alone rewrites no views; clicks
            // read it directly.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanUserIcon = null;
        int beanLikeCountInt0 = 0;
        String beanLikeCount = null;
        String beanCommentContent = null;
        String beanUserName = null;
        NewsComment.RecordsBean Bean = this.mComment;
        int beanIsLikeInt0 = 0;
        Drawable mboundView6Drawable = null;
        String beanCreatedDateBefore = null;
        // The mask of 5 covers bits 1 and 4: a changed comment or a full invalidation. A change to
        // the presenter alone (flags 2) gives 0 here.
        long dirtyFlagsDirtyFlags0Bean0 = dirtyFlags & 5L;

        if (dirtyFlagsDirtyFlags0Bean0 != 0L) {
            // With a null comment the locals keep their defaults: the texts and avatar get null,
            // the like count shows "0" and the plain like icon is used.
            if (Bean != null) {
                beanCreatedDateBefore = Bean.getCreatedDateBefore();
                beanIsLikeInt0 = Bean.getIsLike();
                beanCommentContent = Bean.getCommentContent();
                beanUserIcon = Bean.getUserIcon();
                beanUserName = Bean.getUserName();
                beanLikeCountInt0 = Bean.getLikeCount();
            }

            // An isLike value of 2 shows the highlighted like icon
            boolean beanIsLikeEquals2 = beanIsLikeInt0 == 2;
            beanLikeCount = String.valueOf(beanLikeCountInt0);
            if (dirtyFlagsDirtyFlags0Bean0 != 0L) {
                if (beanIsLikeEquals2) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: isLike 2 picks icon_news_comment_awesome, while 0, 1 or any other value
            // picks ic_news_awesome.
            mboundView6Drawable = ViewDataBinding.getDrawableFromResource(this.mboundView6, beanIsLikeEquals2 ? R.drawable.icon_news_comment_awesome : R.drawable.ic_news_awesome);
        }

        if ((4L & dirtyFlags) != 0L) {
            // The listener is attached only on a full invalidation; the presenter is looked up
            // when the click happens.
            this.mboundView4.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, beanLikeCount);
            BindingAdapters.setImageDrawable(this.mboundView6, mboundView6Drawable);
            TextViewBindingAdapter.setText(this.contentView, beanCommentContent);
            TextViewBindingAdapter.setText(this.timeView, beanCreatedDateBefore);
            ViewBindings.loadUserHead(this.avatarView, beanUserIcon);
            TextViewBindingAdapter.setText(this.userNameView, beanUserName);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean comment0 = false;
        switch (localFieldId) {
            case 0:
                // Case 0 falls through into default, so the result of onChangeBean is what gets
                // returned.
                comment0 = this.onChangeBean((NewsComment.RecordsBean) object, fieldId);
            default:
                return comment0;
        }
    }

    private boolean onChangeBean(NewsComment.RecordsBean Bean, int fieldId) {
        // Only field id 0, the whole-object change, marks the comment dirty; any other property id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
