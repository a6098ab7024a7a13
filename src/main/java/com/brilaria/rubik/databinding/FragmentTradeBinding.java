/*
 * Declares the typed view references for the trade screen layout, so fragment code can reach each
 * view directly from the binding instead of searching by id. A subclass locates the views and
 * passes them all in one constructor call, whose parameter order must match field for field. Eight
 * of the references are ViewStubProxy wrappers: their stubs exist at once, but the layouts behind
 * them appear only after inflation. The remaining fields are ordinary views, among them a chart
 * frame, a chart loading view, an auto-fitting text view and two Lottie animation views. Every
 * field is final and set only in the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.widget.view.WidgetAutofitTextView;

public abstract class FragmentTradeBinding extends ViewDataBinding {

    /**
     * The proxy is always present, but its getRoot and getBinding return null until the stub is
     * inflated. Callers should check isInflated first or set an inflate listener.
     */
    @NonNull
    public final ViewStubProxy stubPrimary;
    @NonNull
    public final MyImageView iconOne;
    @NonNull
    public final MyImageView iconTwo;
    @NonNull
    public final MyImageView iconThree;
    @NonNull
    public final MyImageView iconFour;
    @NonNull
    public final MyImageView iconFive;
    @NonNull
    public final MyImageView iconSix;
    @NonNull
    public final MyImageView iconSeven;
    @NonNull
    public final MyImageView iconEight;
    @NonNull
    public final MyImageView iconNine;
    @NonNull
    public final MyImageView iconTen;
    /**
     * Holds the chart container as a KChartFrameLayout, so chart code can call its methods without
     * casting.
     */
    @NonNull
    public final KChartFrameLayout chartFrame;
    /**
     * Like the other stub proxies, the inflated view and binding are only available after this
     * stub is inflated.
     */
    @NonNull
    public final ViewStubProxy stubSecondary;
    @NonNull
    public final MyConstraintLayout containerRoot;
    /**
     * Until this stub is inflated, only its ViewStub placeholder exists in the hierarchy.
     */
    @NonNull
    public final ViewStubProxy stubTertiary;
    @NonNull
    public final MyLinearLayout linearFirst;
    @NonNull
    public final MyConstraintLayout containerSecond;
    @NonNull
    public final MyConstraintLayout containerThird;
    @NonNull
    public final MyLinearLayout linearSecond;
    @NonNull
    public final MyTextView textPrimary;
    @NonNull
    public final MyTextView textSecondary;
    @NonNull
    public final MyTextView textTertiary;
    @NonNull
    public final MyTextView textA;
    @NonNull
    public final MyTextView textB;
    @NonNull
    public final MyTextView textC;
    @NonNull
    public final MyView dividerA;
    @NonNull
    public final MyView dividerB;
    @NonNull
    public final MyTextView textD;
    @NonNull
    public final MyTextView textE;
    /**
     * Each of the proxies from here through stubOctonary follows the same inflate-before-use rule
     * as stubPrimary.
     */
    @NonNull
    public final ViewStubProxy stubQuaternary;
    @NonNull
    public final ViewStubProxy stubQuinary;
    @NonNull
    public final MyView viewA;
    /**
     * Typed as WidgetAutofitTextView rather than a plain text view, so its own sizing methods can
     * be called without casting.
     */
    @NonNull
    public final WidgetAutofitTextView autofitText;
    @NonNull
    public final MyView viewB;
    @NonNull
    public final MyView viewC;
    @NonNull
    public final MyTextView textF;
    @NonNull
    public final MyTextView textG;
    @NonNull
    public final MyTextView textH;
    /**
     * A Lottie view; code can drive its animation directly through this reference.
     */
    @NonNull
    public final LottieAnimationView animationA;
    /**
     * Typed as ChartLoadingView, so loading-state calls need no cast.
     */
    @NonNull
    public final ChartLoadingView loadingView;
    @NonNull
    public final MyView viewD;
    @NonNull
    public final MyTextView textI;
    @NonNull
    public final MyView viewE;
    @NonNull
    public final MyView viewF;
    @NonNull
    public final MyView viewG;
    @NonNull
    public final MyView viewH;
    @NonNull
    public final MyTextView textJ;
    @NonNull
    public final ViewStubProxy stubSenary;
    @NonNull
    public final ViewStubProxy stubSeptenary;
    @NonNull
    public final MyImageView iconEleven;
    @NonNull
    public final MyTextView textK;
    @NonNull
    public final MyTextView textL;
    @NonNull
    public final MyImageView iconTwelve;
    /**
     * The second Lottie view, separate from animationA, so the two animations can be controlled
     * independently.
     */
    @NonNull
    public final LottieAnimationView animationB;
    @NonNull
    public final ViewStubProxy stubOctonary;
    @NonNull
    public final MyTextView textM;
    @NonNull
    public final MyTextView textN;
    @NonNull
    public final MyTextView textO;
    @NonNull
    public final MyView viewI;
    @NonNull
    public final MyView viewJ;
    @NonNull
    public final MyView viewK;
    @NonNull
    public final MyView viewL;
    @NonNull
    public final MyTextView textP;
    @NonNull
    public final MyView viewM;
    @NonNull
    public final MyView viewN;
    @NonNull
    public final MyView viewO;
    @NonNull
    public final MyView viewP;


    /**
     * Positional parameters, 66 views after component and root. Subclasses pass arguments in
     * exactly this order, so inserting or reordering a parameter shifts every later view into the
     * wrong field with no compile error when the types match.
     */
    public FragmentTradeBinding(DataBindingComponent component, View root,
                                ViewStubProxy stubPrimary, MyImageView iconOne, MyImageView iconTwo,
                                MyImageView iconThree, MyImageView iconFour, MyImageView iconFive,
                                MyImageView iconSix, MyImageView iconSeven, MyImageView iconEight,
                                MyImageView iconNine, MyImageView iconTen, KChartFrameLayout chartFrame,
                                ViewStubProxy stubSecondary, MyConstraintLayout containerRoot,
                                ViewStubProxy stubTertiary, MyLinearLayout linearFirst,
                                MyConstraintLayout containerSecond, MyConstraintLayout containerThird,
                                MyLinearLayout linearSecond, MyTextView textPrimary, MyTextView textSecondary,
                                MyTextView textTertiary, MyTextView textA, MyTextView textB, MyTextView textC,
                                MyView dividerA, MyView dividerB, MyTextView textD, MyTextView textE,
                                ViewStubProxy stubQuaternary, ViewStubProxy stubQuinary, MyView viewA,
                                WidgetAutofitTextView autofitText, MyView viewB, MyView viewC,
                                MyTextView textF, MyTextView textG, MyTextView textH,
                                LottieAnimationView animationA, ChartLoadingView loadingView, MyView viewD,
                                MyTextView textI, MyView viewE, MyView viewF, MyView viewG,
                                MyView viewH, MyTextView textJ, ViewStubProxy stubSenary,
                                ViewStubProxy stubSeptenary, MyImageView iconEleven, MyTextView textK,
                                MyTextView textL, MyImageView iconTwelve, LottieAnimationView animationB,
                                ViewStubProxy stubOctonary, MyTextView textM, MyTextView textN,
                                MyTextView textO, MyView viewI, MyView viewJ, MyView viewK,
                                MyView viewL, MyTextView textP, MyView viewM, MyView viewN, MyView viewO,
                                MyView viewP) {
        // 0 declares that this layout observes no fields, so no change listeners are kept for it.
        super((Object) component, root, 0);
        // Each assignment copies the reference once. The fields are final, so the set of views
        // never changes after construction.
        this.stubPrimary = stubPrimary;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.chartFrame = chartFrame;
        this.stubSecondary = stubSecondary;
        this.containerRoot = containerRoot;
        this.stubTertiary = stubTertiary;
        this.linearFirst = linearFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.linearSecond = linearSecond;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.textD = textD;
        this.textE = textE;
        this.stubQuaternary = stubQuaternary;
        this.stubQuinary = stubQuinary;
        this.viewA = viewA;
        this.autofitText = autofitText;
        this.viewB = viewB;
        this.viewC = viewC;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.animationA = animationA;
        this.loadingView = loadingView;
        this.viewD = viewD;
        this.textI = textI;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.textJ = textJ;
        this.stubSenary = stubSenary;
        this.stubSeptenary = stubSeptenary;
        this.iconEleven = iconEleven;
        this.textK = textK;
        this.textL = textL;
        this.iconTwelve = iconTwelve;
        this.animationB = animationB;
        this.stubOctonary = stubOctonary;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.viewI = viewI;
        this.viewJ = viewJ;
        this.viewK = viewK;
        this.viewL = viewL;
        this.textP = textP;
        this.viewM = viewM;
        this.viewN = viewN;
        this.viewO = viewO;
        this.viewP = viewP;
    }
}
