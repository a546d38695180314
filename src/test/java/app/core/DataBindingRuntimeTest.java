package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.presenter.SplashPresenter;
import app.databinding.AdsBindingImpl;
import app.databinding.SplashBinding;

import com.jalderio.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * The data binding runtime with the app's own mapper: the splash layout inflates into its binding
 * class, and the countdown LiveData reaches the skip text only while the lifecycle owner is started.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void liveDataChangesReachTheViewOnlyWhileTheOwnerIsStarted() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SplashBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.activity_splash, null, false);
        assertTrue(binding instanceof AdsBindingImpl);
        host.setContentView(binding.getRoot()); // bindings run once the root is in a window
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        SplashPresenter presenter = new SplashPresenter();
        binding.setLifecycleOwner(owner);
        binding.setSplashHandler(presenter);
        presenter.countdownText.setValue("5S");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5S", binding.skipText.getText().toString());

        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        presenter.countdownText.setValue("4S");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5S", binding.skipText.getText().toString());
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4S", binding.skipText.getText().toString());
    }
}
