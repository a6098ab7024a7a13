/*
 * Builds a JSON description of an Android view tree by recursing from one view through its
 * descendants. createViewSnapshot records one view's type, resource name, visibility, text,
 * colours, padding, drawable names and screen bounds under short keys. It calls addChildSnapshots,
 * which calls createViewSnapshot back for each child and appends the results to the parent's "h"
 * array. RecyclerView and GridView children are filtered to what is currently laid out. The
 * inherited flags isEnabled and isRecording and the inherited touchAction change what is captured
 * and reset.
 */
package com.brilaria.rubik.view.tree;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.common.common_view.MyRadioGroup;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.custom.MyIDTreeBaseFrameLayout;
import com.brilaria.rubik.view.custom.MyViewTreeWConstraintLayout;
import com.brilaria.rubik.view.treeupload.ActionUploadController;
import com.brilaria.rubik.view.treeupload.StrHashToIDMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads isEnabled, isRecording, touchAction and getViewType from VSnapshotBase, so their values at
 * call time shape every snapshot built here.
 */
public class VSnapshotTools extends VSnapshotBase {



    /**
     * Appends a snapshot of each chosen child of rootView to obj's "h" array, creating the array
     * on first use; a non-ViewGroup or a container with nothing to add leaves obj without "h".
     */
    public final void addChildSnapshots(JSONObject obj, View rootView, boolean isRecordActions) {
        if (rootView instanceof ViewGroup) {
            // RecyclerView items are taken by adapter position in the visible range, not by child
            // index, and the method returns afterwards so the generic child loop never runs for
            // them.
            if(rootView instanceof RecyclerView){
                RecyclerView recyclerView = (RecyclerView) rootView;
                JSONArray jsonArray = new JSONArray();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager!=null){
                    // For a layout manager that is neither grid nor linear both bounds stay 0, so
                    // only the view at position 0 is looked up.
                    int firstVisibleItemPosition = 0;
                    int lastVisibleItemPosition = 0;
                    if(layoutManager instanceof GridLayoutManager){
                        GridLayoutManager lm = (GridLayoutManager) layoutManager;
                        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    }else if(layoutManager instanceof LinearLayoutManager){
                        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    }
                    // The find methods return RecyclerView.NO_POSITION (-1) when nothing is
                    // visible, and then no "h" array is added.
                    if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
                        return;
                    }
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        // A position in the range may have no attached view yet; it is skipped
                        // rather than recorded as empty.
                        View child = layoutManager.findViewByPosition(i);
                        if (null != child) {
                            JSONObject snapshot = null;
                            try {
                                snapshot = createViewSnapshot(child,false, isRecordActions);
                                try {
                                    if (obj.has("h")) {
                                        obj.getJSONArray("h").put(snapshot);
                                    } else {
                                        JSONArray children = new JSONArray();
                                        children.put(snapshot);
                                        obj.put("h", children);
                                    }
                                } catch (JSONException e) {

                                }

                            } catch (Exception e) {
                                // A failure here propagates to the caller's createViewSnapshot,
                                // whose catch stops that parent's snapshot partway through and
                                // reports it.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
                // Returns even when the layout manager is null, so a RecyclerView without one gets
                // no children.
                return;
            }else{
                // GridView children are added in child order until a new row starts above the
                // previous child, which stops the walk at the first out-of-place row.
                if (rootView instanceof GridView) {
                    GridView gridView = (GridView) rootView;
                    int numColumns = gridView.getNumColumns();
                    int currentRow = -1;
                    int lastViewTop = 0;
                    for (int i = 0; i < gridView.getChildCount(); i++) {
                        View child = gridView.getChildAt(i);
                        Rect rect = new Rect();
                        child.getGlobalVisibleRect(rect);
                        JSONObject snapshot = createViewSnapshot(child, false, isRecordActions);
                        try {
                            // "q" holds the child's bottom edge as written by createViewSnapshot,
                            // so the row check uses the computed on-screen rect.
                            int bottom = snapshot.optInt("q");
                            // Example with 3 columns: child 2 (row 0) has bottom 400, child 3 (row
                            // 1) has bottom 250, so 1 > 0 and 250 < 400 and the loop stops before
                            // adding child 3; a bottom of 0 never triggers the stop.
                            if (bottom != 0 && currentRow != -1 && i / numColumns > currentRow && bottom < lastViewTop) {
                                break;
                            }
                            // Updated only after the check passes, so the comparison is always
                            // against the last child that was added.
                            currentRow = i / numColumns;
                            lastViewTop = bottom;
                            if (obj.has("h")) {
                                obj.getJSONArray("h").put(snapshot);
                            } else {
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(snapshot);
                                obj.put("h", jsonArray);
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    return;
                }
                // Plain ViewGroups get every child, in child index order.
                ViewGroup group = (ViewGroup) rootView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    Rect rect = new Rect();
                    child.getGlobalVisibleRect(rect);
                    JSONObject snapshot = createViewSnapshot(child,false, isRecordActions);
                    // A null snapshot, returned for a disabled MyViewTreeWConstraintLayout, is
                    // left out of "h".
                    if (null != snapshot) {
                        try {
                            if (obj.has("h")) {
                                obj.getJSONArray("h").put(snapshot);
                            } else {
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(snapshot);
                                obj.put("h", jsonArray);
                            }
                        } catch (JSONException e) {

                        }

                    }
                }
            }
        }
    }


    /**
     * 生成控件树
     */
    public final JSONObject createViewSnapshot(View rootView, boolean isVisible, boolean isRecordActions) {
        // Children are captured first through addChildSnapshots, then this view's own fields; any
        // exception is reported and the partly filled object is still returned, while null is
        // returned only for a disabled MyViewTreeWConstraintLayout.
        JSONObject json = new JSONObject();
        try {
            // Stays "Unknown" when the id lookup below throws, so such views are written with "z"
            // = "Unknown"; a view with no id gets "" and no "z" key.
            String entryName = "Unknown";
            // Unless its tag is Boolean true, a MyIDTreeBaseFrameLayout is written as just its "k"
            // type, with no children, bounds or other fields; a missing or non-Boolean tag counts
            // as false.
            if (rootView instanceof MyIDTreeBaseFrameLayout) {
                Object tag = rootView.getTag();
                boolean isLand = false;
                if (tag instanceof Boolean) {
                    isLand = (boolean) tag;
                }
                Log.v("ssss", "isLand---->" + isLand);
                if (!isLand) {
                    // When actions are being recorded, the collapsed frame layout also has its
                    // touch action reset.
                    if (isRecordActions) {
                        MyIDTreeBaseFrameLayout frameLayout = (MyIDTreeBaseFrameLayout) rootView;
                        frameLayout.resetTouchAction();
                    }
                    json.put("k", getViewType(rootView));
                    return json;
                }
            }
            // With isEnabled false this layout is left out of its parent's children entirely;
            // before that, if actions are recorded and it is not showing, its detector is reset.
            if(!isEnabled &&rootView instanceof MyViewTreeWConstraintLayout){
                if (isRecordActions) {
                    if(!((MyViewTreeWConstraintLayout)rootView).isShowing){
                        VTouchAction actionTreeDetector = ((MyViewTreeWConstraintLayout) rootView).touchAction;
                        if(actionTreeDetector!=null){
                            actionTreeDetector.resetDetector();
                        }
                    }
                }
                return null;
            }

            try {
                // -1 is View.NO_ID, for views never given an id; getResourceEntryName throws for
                // ids missing from the resources, which the empty catch absorbs.
                if (rootView.getId() == -1) {
                    entryName = "";
                } else {
                    entryName = rootView.getResources().getResourceEntryName(rootView.getId());
                }

            } catch (Exception e) {

            }
            // Runs before this view's fields are added, so a child failure that escapes
            // addChildSnapshots skips all of this view's own fields.
            addChildSnapshots(json, rootView, isRecordActions);
            if (!TextUtils.isEmpty(entryName)) {
                json.put("z", entryName);
            }
            // A type of 0 is not written, so a missing "k" means type 0.
            if (getViewType(rootView) != 0) {
                json.put("k", getViewType(rootView));
            }
            // Maps visibility to 1 for VISIBLE, 0 for GONE and 2 for INVISIBLE; -1 is written only
            // if none of the three matches.
            int visibility = -1;
            if (rootView.getVisibility() == View.VISIBLE) {
                visibility = 1;
            } else if (rootView.getVisibility() == View.GONE) {
                visibility = 0;
            } else if (rootView.getVisibility() == View.INVISIBLE) {
                visibility = 2;

            }
            json.put("v", visibility);
            // "K" is overwritten later in this method for some views: by focus for an EditText, by
            // checked state for a CheckBox or RadioButton, and by selection for a MyImageView, so
            // the last applicable rule wins.
            if (rootView.isSelected()) {
                json.put("K", "1");
            }
            // An EditText with text writes "m"; one with no text writes its hint as "w" instead;
            // the TextView block below then runs for it too.
            if (rootView instanceof EditText) {
                EditText editText = (EditText) rootView;
                String text = editText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    json.put("m", text);//设置输入框的内容
                } else {
                    CharSequence hint = editText.getHint();
                    if (!TextUtils.isEmpty(hint)) {
                        json.put("w", hint);//设置输入框的提示文字
                    }
                }
                String tag = rootView.isFocused() ? "1" : "0";
                json.put("K", tag);//是否获得焦点
            }
            // Applies to every TextView subclass, including EditText, CheckBox and RadioButton.
            if (rootView instanceof TextView) {
                TextView textView = (TextView) rootView;
                if (!TextUtils.isEmpty(textView.getText())) {
                    // Texts whose hash maps to a non-zero id are written as that id under "M"
                    // instead of as raw text; for an EditText with text, "m" from above is kept
                    // alongside "M".
                    Integer integer = StrHashToIDMapper.HASH_TO_ID.get(textView.getText().hashCode());
                    if (integer == null || integer == 0) {
                        json.put("m", textView.getText());//设置控件的文本内容
                    } else {
                        json.put("M", integer);//文本对应的ID
                    }
                }
                if (textView.getGravity() != 0) {
                    json.put("G", textView.getGravity());//设置控件的对齐方式
                }
                if (textView.getLineSpacingExtra() != 0) {
                    json.put("l", textView.getLineSpacingExtra());//设置控件的行间距
                }
                // Formats the ARGB int as eight upper-case hex digits, e.g. opaque black
                // 0xFF000000 gives "#FF000000"; negative ints still print as their unsigned form.
                String color = String.format("#%08X", ((TextView) rootView).getCurrentTextColor());
                if (!TextUtils.isEmpty(color)) {
                    json.put("L", color);//设置控件的文本颜色
                }
                // getTextSize and getLineSpacingExtra are in pixels, and a zero value is not
                // written.
                if (textView.getTextSize() != 0) {
                    json.put("T", textView.getTextSize());//设置控件的字体大小
                }
            }
            // For CheckBox and RadioButton, "K" is the checked state, replacing selection and
            // focus.
            if (rootView instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) rootView;
                boolean checked = checkBox.isChecked();
                String tag = checked ? "1" : "0";
                json.put("K", tag);//是否选中
            } else if (rootView instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) rootView;
                boolean checked = radioButton.isChecked();
                String tag = checked ? "1" : "0";
                json.put("K", tag);//是否选中
            }
            // Only the first matching branch of this chain runs, so the order of the checks
            // decides which names are recorded for a view that matches several of these types.
            if (rootView instanceof MyView) {
                MyView textView = (MyView) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyLinearLayout) {
                MyLinearLayout textView = (MyLinearLayout) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyScrollView) {
                MyScrollView textView = (MyScrollView) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyRelativeLayout) {
                MyRelativeLayout textView = (MyRelativeLayout) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyRadioGroup) {
                MyRadioGroup textView = (MyRadioGroup) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyCheckBox) {
                MyCheckBox textView = (MyCheckBox) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
           } else if (rootView instanceof MyConstraintLayout) {
                MyConstraintLayout textView = (MyConstraintLayout) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            } else if (rootView instanceof MyRadioButton) {
                MyRadioButton textView = (MyRadioButton) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
                // Drawable names go under "o" (top), "u" (bottom), "O" (left) and "U" (right); an
                // empty name writes no key.
                String leftIconName = textView.getResDrawableLeftName();
                String rightIconName = textView.getResDrawableRightName();
                String topIconName = textView.getResDrawableTopName();
                String bottomIconName = textView.getResDrawableBottomName();
                if (!TextUtils.isEmpty(topIconName)) {
                    json.put("o", topIconName);
                }
                if (!TextUtils.isEmpty(bottomIconName)) {
                    json.put("u", bottomIconName);
                }
                if (!TextUtils.isEmpty(leftIconName)) {
                    json.put("O", leftIconName);
                }
                if (!TextUtils.isEmpty(rightIconName)) {
                    json.put("U", rightIconName);
                }
            } else if (rootView instanceof MyTextView) {
                MyTextView textView = (MyTextView) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
                String leftIconName = textView.getResDrawableLeftName();
                String rightIconName = textView.getResDrawableRightName();
                String topIconName = textView.getResDrawableTopName();
                String bottomIconName = textView.getResDrawableBottomName();
                if (!TextUtils.isEmpty(topIconName)) {
                    json.put("o", topIconName);
                }
                if (!TextUtils.isEmpty(bottomIconName)) {
                    json.put("u", bottomIconName);
                }
                if (!TextUtils.isEmpty(leftIconName)) {
                    json.put("O", leftIconName);
                }
                if (!TextUtils.isEmpty(rightIconName)) {
                    json.put("U", rightIconName);
                }
            } else if (rootView instanceof MyEditText) {
                // This branch writes nothing to the JSON; it only registers the inherited
                // touchAction on the field, each time a snapshot is taken, and only if touchAction
                // is set.
                MyEditText textView = (MyEditText) rootView;
                VTouchAction mActionTreeDetector = touchAction;
                if(mActionTreeDetector!=null){
                    textView.registerActionTreeListener(mActionTreeDetector);
                }
            } else if (rootView instanceof MyButton) {
                MyButton textView = (MyButton) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
                String leftIconName = textView.getResDrawableLeftName();
                String rightIconName = textView.getResDrawableRightName();
                String topIconName = textView.getResDrawableTopName();
                String bottomIconName = textView.getResDrawableBottomName();
                if (!TextUtils.isEmpty(leftIconName)) {
                    json.put("O", leftIconName);
                }
                if (!TextUtils.isEmpty(rightIconName)) {
                    json.put("U", rightIconName);
                }
                if (!TextUtils.isEmpty(topIconName)) {
                    json.put("o", topIconName);
                }
                if (!TextUtils.isEmpty(bottomIconName)) {
                    json.put("u", bottomIconName);
                }
            } else if (rootView instanceof MyImageButton) {
                MyImageButton textView = (MyImageButton) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
                String leftIconName = textView.getResDrawableLeftName();
                String rightIconName = textView.getResDrawableRightName();
                String topIconName = textView.getResDrawableTopName();
                String bottomIconName = textView.getResDrawableBottomName();
                if (!TextUtils.isEmpty(leftIconName)) {
                    json.put("O", leftIconName);
                }
                if (!TextUtils.isEmpty(rightIconName)) {
                    json.put("U", rightIconName);
                }
                // "R" holds the image resource name, distinct from the background name in "b".
                String imaResName = textView.getImaResName();
                if (!TextUtils.isEmpty(imaResName)) {
                    json.put("R", imaResName);
                }
                if (!TextUtils.isEmpty(topIconName)) {
                    json.put("o", topIconName);
                }
                if (!TextUtils.isEmpty(bottomIconName)) {
                    json.put("u", bottomIconName);
                }
            } else if (rootView instanceof MyImageView) {
                MyImageView textView = (MyImageView) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
                String imaResName = textView.getImaResName();
                if (!TextUtils.isEmpty(imaResName)) {
                    json.put("R", imaResName);
                }
                // Unlike the general rule above, an image view always writes "K", as "0" when not
                // selected.
                boolean selected = ((MyImageView) rootView).isSelected();
                json.put("K", selected ? "1" : "0");//是否选中
            } else if (rootView instanceof MyRecyclerView) {
                MyRecyclerView textView = (MyRecyclerView) rootView;
                String bgResName = textView.getBgResName();
                if (!TextUtils.isEmpty(bgResName)) {
                    json.put("b", bgResName);
                }
            }
            // Only plain colour backgrounds are recorded, in the same "#AARRGGBB" form as the text
            // colour; other drawables write no "g".
            Drawable background = rootView.getBackground();
            if (background != null && background instanceof ColorDrawable) {
                String bgColor = String.format("#%08X", ((ColorDrawable) background).getColor());
                json.put("g", bgColor);//设置控件的背景颜色
            }
            // Padding is in pixels, written as "V" top, "W" bottom, "P" left and "Q" right, and
            // zero sides are left out.
            int paddingTop = rootView.getPaddingTop();
            int paddingBottom = rootView.getPaddingBottom();
            int paddingLeft = rootView.getPaddingLeft();
            int paddingRight = rootView.getPaddingRight();
            if (paddingTop != 0) {
                json.put("V", paddingTop);//设置控件的内边距
            }
            if (paddingBottom != 0) {
                json.put("W", paddingBottom);//设置控件的内边距
            }
            if (paddingLeft != 0) {
                json.put("P", paddingLeft);//设置控件的内边距
            }
            if (paddingRight != 0) {
                json.put("Q", paddingRight);//设置控件的内边距
            }
                // Starts from the visible part of the view; the result of getGlobalVisibleRect
                // decides below whether the rect is trusted when not recording.
                Rect rect = new Rect();
                boolean hasVisibleRect = rootView.getGlobalVisibleRect(rect);
                // When recording, the rect is moved so its top-left matches the on-screen location
                // while keeping its size, e.g. top 100, bottom 300 and screen y 160 become top
                // 160, bottom 360.
                if (isRecording) {
                    int[] location = new int[2];
                    rootView.getLocationOnScreen(location);

                    int x = location[0];
                    int y = location[1];
                    int top = rect.top;
                    if (top != y) {
                        int height = rect.bottom - top;
                        rect.top = y;// 重新设置top坐标
                        rect.bottom = rect.top + height;// 更新bottom
                    }
                    int left = rect.left;
                    if (left != x) {
                        int width = rect.right - left;
                        rect.left = x;// 重新设置left坐标
                        rect.right = rect.left + width;// 更新right
                    }
                }else{
                    // When not recording, only a view with no visible area is adjusted, and only
                    // vertically, keeping its height.
                    if(!hasVisibleRect){
                        int[] location = new int[2];
                        rootView.getLocationOnScreen(location);
                        int y = location[1];
                        int top = rect.top;
                        if (top != y) {
                            int height = rect.bottom - top;
                            rect.top = y;// 重新设置top坐标
                            rect.bottom = rect.top + height;// 更新bottom
                        }
                    }
                }
                // Bounds are written as "f" top, "q" bottom, "e" left and "j" right; GridView row
                // detection reads "q" back.
                json.put("f", rect.top);
                json.put("q", rect.bottom);
                json.put("e", rect.left);
                json.put("j", rect.right);



            // Children built in addChildSnapshots always pass false, so "S" appears only on
            // snapshots whose caller passes true.
            if (isVisible) {
                json.put("S", isVisible);
            }
        } catch (Exception e) {
            // The failure is both printed and reported through ActionUploadController, and the
            // fields written before it stay in the returned object.
            e.printStackTrace();
            ActionUploadController.getInstance().sendTException(e);
        }
        return json;
    }



}
