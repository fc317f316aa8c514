package ui.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import store.DataStore;

/**
 * Base of the app's fragments: binds the layout of setFragmentLayoutRes, then runs the receivers,
 * observers and initView in that order; onRepeatVisible runs each time the fragment shows again
 * after its first showing, onInvisible each time it is hidden.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    public final String TAG = getClass().getSimpleName();

    public V mBinding;
    public Activity mContext;
    /** Page flags handed to the host (MatchDetailActivity reads them), 2 by default. */
    public int flags = 2;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** The view initView last set up. */
    private View viewSetUp;

    /** Set once the view has been shown; later showings call onRepeatVisible. */
    public boolean hasShown = false;

    public abstract int setFragmentLayoutRes();

    public abstract int setFragmentContainerResId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void registerMessageReceiver();

    public abstract void unRegisterMessageReceiver();

    public void createObserve() {
    }

    public void onRepeatVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = setFragmentLayoutRes();
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // A page that a pager or tab left behind comes back with the view it had: the pages set up their lists once.
        // A ViewPager2 page, added with no container, keeps its place in the holder that FragmentStateAdapter put it in.
        if (mBinding != null && (mBinding.getRoot().getParent() == null || container == null)) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, layout, container, false);
        return mBinding != null ? mBinding.getRoot() : inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a kept view (see onCreateView) is already set up; only observers of the old view's lifecycle are made again
        // (those of the fragment's or its parent's would be doubled)
        boolean kept = view == viewSetUp;
        viewSetUp = view;
        if (!kept) {
            registerMessageReceiver();
        }
        if (!kept || observesView) {
            observing = true;
            createObserve();
            observing = false;
        }
        if (!kept) {
            initView(savedInstanceState);
        }
    }

    /** Set while createObserve runs; observesView when it observed this fragment's view lifecycle. */
    private boolean observing, observesView;

    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        observesView |= observing;
        return super.getViewLifecycleOwner();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (hasShown) {
            onRepeatVisible();
        }
        hasShown = true;
    }

    /** A pager's page that the user leaves is paused (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT): it is no longer seen. */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else if (getView() != null) {
            // the fragment manager makes the view visible only after this call: pages that check
            // isVisible() (MineFragment) are told once it shows
            getView().post(this::shownAgain);
        } else {
            shownAgain();
        }
    }

    private void shownAgain() {
        if (isHidden() || !isResumed()) {
            return;
        }
        if (hasShown) {
            onRepeatVisible();
        }
        hasShown = true;
    }

    @Override
    public void onDestroy() {
        unRegisterMessageReceiver();
        super.onDestroy();
    }

    public Activity getContainerActivity() {
        return mContext != null ? mContext : getActivity();
    }

    public View getContainerView() {
        return getView();
    }

    /** Values handed over from the previous page, as fragment arguments. */
    public String getValueFromPrePage(String key) {
        Bundle args = getArguments();
        return args == null ? null : args.getString(key);
    }

    public <T> T getBaseData(String key, Class<T> clazz) {
        Object v = DataStore.getInstance().get(key);
        if (clazz.isInstance(v)) {
            return clazz.cast(v);
        }
        return null;
    }
}
