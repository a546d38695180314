package app.binding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jalderio.sports.R;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;


/**
 * The binding adapters the layouts' bindings call: visibility and selection flags, images by
 * resource, drawable or URL (Glide, sized, rounded, with a placeholder), the layout manager and
 * the items of a RecyclerView, and a text watcher.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // ---- visibility, selection, background

    /** VISIBLE when true, GONE when false. */
    @BindingAdapter("visibleFlag")
    public static void setVisibleFlag(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The same as visibleFlag: VISIBLE or GONE. */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        setVisibleFlag(view, visible);
    }

    @BindingAdapter("selectedFlag")
    public static void setSelectedFlag(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** 0 leaves the background as it is. */
    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    // ---- images from resources and drawables

    /** 0 leaves the image as it is. */
    @BindingAdapter("imageResId")
    public static void setImageResId(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    @BindingAdapter("imageResourceId")
    public static void setImageResourceId(ImageView view, int resId) {
        setImageResId(view, resId);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("drawable")
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The drawable through Glide, so it is sized and cached like the URL images. */
    @BindingAdapter("glideDrawable")
    public static void setGlideDrawable(ImageView view, Drawable drawable) {
        Glide.with(view.getContext()).load(drawable).into(view);
    }

    // ---- images from URLs

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        load(view, url, null, 0, 0).into(view);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        setImageUrl(view, url);
    }

    @BindingAdapter({"loadImage", "imageWidth", "imageHeight"})
    public static void loadImage(ImageView view, String url, int width, int height) {
        setSizedImageUrl(view, url, width, height);
    }

    /** The placeholder shows while loading, and stays when the URL is empty or fails. */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void setImageUrlWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        load(view, url, placeholder, 0, 0).into(view);
    }

    /** Loaded at width x height pixels; a size of 0 or less loads at the view's size. */
    @BindingAdapter({"imageUrl", "imageWidth", "imageHeight"})
    public static void setSizedImageUrl(ImageView view, String url, int width, int height) {
        load(view, url, null, width, height).into(view);
    }

    @BindingAdapter({"imageUrl", "imageWidth", "imageHeight", "placeholder"})
    public static void setSizedImageUrlWithPlaceholder(ImageView view, String url, int width, int height,
                                                       Drawable placeholder) {
        load(view, url, placeholder, width, height).into(view);
    }

    /** Corners rounded by radiusDp. */
    @BindingAdapter({"imageUrl", "cornerRadius"})
    public static void setRoundedImageUrl(ImageView view, String url, int radiusDp) {
        int radiusPx = Math.max(1, Math.round(radiusDp * view.getResources().getDisplayMetrics().density));
        load(view, url, null, 0, 0).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(view);
    }

    /** A video's cover: centre-cropped at the given size, the default cover while loading. */
    @BindingAdapter({"videoCoverUrl", "imageWidth", "imageHeight"})
    public static void setVideoCoverUrl(ImageView view, String url, int width, int height) {
        Drawable cover = view.getContext().getResources().getDrawable(R.drawable.bg_video_cover_default, null);
        load(view, url, cover, width, height).centerCrop().into(view);
    }

    private static RequestBuilder<Drawable> load(ImageView view, String url, Drawable placeholder, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        return request;
    }

    // ---- lists

    /** A null factory leaves the layout manager as it is. */
    @BindingAdapter("layoutManager")
    public static void setLayoutManagerBy(RecyclerView view, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            view.setLayoutManager(factory.createLayoutManager(view));
        }
    }

    /** The items of a single-layout adapter. */
    @BindingAdapter("items")
    public static void setSingleLiveAdapterData(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    /** The items of a multi-type adapter. */
    @BindingAdapter("multiTypeItems")
    public static void setSingleMultiTypeLiveAdapterData(RecyclerView view, List<?> items) {
        if (items != null) setItems(view, items);
    }

    public static void setMultiTypeLiveAdapterData(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void setSingleListAdapterData(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void setAdapterItems(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    /**
     * Hands the items to the adapter the screen set on the list, through its public
     * setItems(List) (the app's binding and multi-type adapters) or else setData(List). A list
     * without an adapter keeps no items; a null list is passed on as it is.
     */
    public static void setItems(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        for (String name : new String[]{"setItems", "setData"}) {
            Method method;
            try {
                method = adapter.getClass().getMethod(name, List.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                method.invoke(adapter, items);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + " of " + adapter.getClass().getName(), e);
            }
            return;
        }
        // An adapter with neither keeps its own items (the screen fills it).
    }

    // ---- text

    /** The watcher setTextWatcher last set on each view. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** Before-text-changed callback of setTextWatcher. */
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    /** On-text-changed callback of setTextWatcher. */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * One watcher for the given callbacks (each may be null), replacing the one this adapter set
     * before on the view; textAttrChanged hears every change, for two-way binding.
     */
    @BindingAdapter(value = {"beforeTextChanged", "onTextChanged", "afterTextChanged", "textAttrChanged"},
            requireAll = false)
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (before == null && on == null && after == null && textAttrChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, beforeCount, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
