// Stand-in: androidx.fragment.app.m_2, the shrunk name of androidx.fragment.app.Fragment; the app
// overrides and calls Fragment members under their shrunk names, which this class hands on.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    public m_2() {
        super();
    }

    // Fragment(contentLayoutId): the layout inflated by the default onCreateView
    public m_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    // onAttach
    public void y0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        y0(context);
    }

    // onCreate
    public void A0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A0(savedInstanceState);
    }

    // onCreateView
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B0(inflater, container, savedInstanceState);
    }

    // onDestroy
    public void C0() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        C0();
    }

    // onDestroyView
    public void D0() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        D0();
    }

    // onDetach
    public void F0() {
        super.onDetach();
    }

    @Override
    public void onDetach() {
        F0();
    }

    // onInflate
    public void H0(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        H0(context, attrs, savedInstanceState);
    }

    // onPause
    public void J0() {
        super.onPause();
    }

    @Override
    public void onPause() {
        J0();
    }

    // onResume
    public void L0() {
        super.onResume();
    }

    @Override
    public void onResume() {
        L0();
    }

    // onSaveInstanceState
    public void M0(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        M0(outState);
    }

    // onStart
    public void N0() {
        super.onStart();
    }

    @Override
    public void onStart() {
        N0();
    }

    // onStop
    public void O0() {
        super.onStop();
    }

    @Override
    public void onStop() {
        O0();
    }

    // onViewCreated
    public void P0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        P0(view, savedInstanceState);
    }

    // getActivity
    public final FragmentActivity h0() {
        return getActivity();
    }

    // getContext
    public final Context k0() {
        return getContext();
    }

    // getParentFragmentManager
    public final FragmentManager m0() {
        return getParentFragmentManager();
    }

    // getResources
    public final Resources n0() {
        return getResources();
    }

    // requireActivity
    public final FragmentActivity X0() {
        return requireActivity();
    }

    // requireContext
    public final Context Y0() {
        return requireContext();
    }

    // setArguments
    public final void c1(Bundle args) {
        setArguments(args);
    }
}
