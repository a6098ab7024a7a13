/*
 * Defines the short keys and values used in the JSON payloads sent by the tracking code, plus int
 * tags for view kinds. EVENT_TYPE carries one of the TYPE_* values, and each kind of payload then
 * uses its own keys, such as TOUCH_TYPE and the coordinate keys for touch events or the DEVICE_*
 * keys for device info. The same strings recur across groups, for example 'v' for VIEW_VISIBILITY,
 * DEVICE_APP_VERSION and TREE_DATA_VALUE, so a string has meaning only together with its role.
 */
package com.brilaria.rubik.view.treeupload;

/**
 * 数据变更常量信息
 */
public class ActionTreeConstant {
    // 触摸事件类型
    public static final String TOUCH_TYPE = "tt";
    // 点击
    public static final String TOUCH_CLICK = "c";
    // 滑动
    public static final String TOUCH_SLIDE = "s";
    // 后台切换到前台
    public static final String TOUCH_BACK_TO_FRONT = "b";
    // 前台切换到后台
    public static final String TOUCH_FRONT_TO_BACK = "f";
    // 键盘输入
    public static final String TOUCH_INPUT = "i";
    // 键盘删除
    public static final String TOUCH_DELETE = "d";
    // 触摸起始点X坐标
    public static final String TOUCH_START_X = "x";
    // 触摸起始点Y坐标
    public static final String TOUCH_START_Y = "y";
    // 滑动终止点X坐标
    public static final String TOUCH_END_X = "X";
    // 滑动终止点Y坐标
    public static final String TOUCH_END_Y = "Y";
    // 图片的资源标识
    public static final String VIEW_RES = "R";
    // 控件背景
    public static final String VIEW_BACKGROUND = "b";
    // 控件背景颜色
    public static final String VIEW_BACKGROUND_COLOR = "g";
    // 控件的显示位置
    public static final String VIEW_GRAVITY = "G";
    // 字体的样式
    public static final String VIEW_THEME_TYPE = "T";
    // 控件的左内边距
    public static final String VIEW_PADDING_LEFT = "P";
    // 控件的右内边距
    public static final String VIEW_PADDING_RIGHT = "Q";
    // 控件的上内边距
    public static final String VIEW_PADDING_TOP = "V";
    // 控件的下内边距
    public static final String VIEW_PADDING_BOTTOM = "W";
    // 控件区域左边
    public static final String VIEW_RECT_LEFT = "e";
    // 控件区域上边
    public static final String VIEW_RECT_TOP = "f";
    // 控件区域右边
    public static final String VIEW_RECT_RIGHT = "j";
    // 控件区域下边
    public static final String VIEW_RECT_BOTTOM = "q";
    // 控件绘制左边
    public static final String VIEW_DRAW_LEFT = "O";
    // 控件绘制上边
    public static final String VIEW_DRAW_TOP = "o";
    // 控件绘制右边
    public static final String VIEW_DRAW_RIGHT = "U";
    // 控件绘制下边
    public static final String VIEW_DRAW_BOTTOM = "u";
    // 控件标识
    public static final String VIEW_ID = "z";
    // 控件名称
    public static final String VIEW_CLASS = "k";
    // 控件可见状态
    public static final String VIEW_VISIBILITY = "v";
    // 控件的文本信息
    public static final String VIEW_TEXT = "m";
    // 控件的文本信息哈希值
    public static final String VIEW_TEXT_HASH_VALUE = "M";
    // 控件的文本大小
    public static final String VIEW_TEXT_SIZE = "T";
    // 控件的文本行间距
    public static final String VIEW_LINE_SPACE = "l";
    // EditText控件的输入提示
    public static final String VIEW_HINT = "w";
    // 控件的选择状态
    public static final String VIEW_SELECTED = "Z";
    /**
     * 'K' and 'L' appear nowhere else in this class, unlike many of the other one-letter VIEW_*
     * keys.
     */
    public static final String VIEW_CHECKED = "K";
    public static final String VIEW_COLOR = "L";
    // 事件类型
    public static final String EVENT_TYPE = "t";
    // 事件时间戳
    public static final String EVENT_TIME = "E";
    // 页面名称
    public static final String EVENT_PAGE_NAME = "n";
    // 页面父名称
    public static final String EVENT_PAGE_PARENT_NAME = "pn";
    // 会话标识
    public static final String SESSION_ID = "s";

    /*** view树标签类型***/
    public static final int TEXTVIEW_TYPE = 1; //文本类型view
    public static final int IMAGEVIEW_TYPE = 2; //图片类型view
    public static final int EDIT_TEXT_TYPE = 3; //可输入信息类型view
    public static final int CHECK_BOX_TYPE = 4;
    public static final int MY_BASE_FRAME_LAYOUT = 5;//页面最底层的根视图
    /**
     * sendTouchInfo writes the wrapping sequence number under this key; TOUCH_CLICK is also 'c',
     * but it is a value stored under TOUCH_TYPE, not a key, so the two do not collide within a
     * touch payload.
     */
    public static final String TOUCH_COUNT = "c"; //动作序列号

    /****设备信息****/
    public static final String DEVICE_ANDROID_ID = "a";
    public static final String DEVICE_APP_VERSION = "v";
    public static final String DEVICE_APP_NAME = "m";
    /**
     * registerActivityView puts the comma-prefixed display string under DEVICE_SCREEN_INFO and the
     * device string with that same display string appended under DEVICE_INFO_CONTENT, so screen
     * data appears twice in a device payload.
     */
    public static final String DEVICE_SCREEN_INFO = "N";
    public static final String DEVICE_INFO_CONTENT = "D";

    //数据的几种状态
    public static final String TYPE_PATCH_VALUE = "P";     //数据补值
    public static final String TYPE_SESSION_INFO_VALUE = "S";     //用户会话信息
    /**
     * Each of the four touch payloads VTouchAction builds (click, slide, input mode and foreground
     * change) carries this value under EVENT_TYPE.
     */
    public static final String TYPE_TOUCH_VALUE = "T";           //触摸动作事件
    public static final String TYPE_TREE_VALUE = "R";          //页面树形视图
    public static final String TYPE_TREE_SECOND_VALUE = "U";          //第二层数据
    /**
     * 'D' is also the DEVICE_INFO_CONTENT key, but here it is a value under EVENT_TYPE and there
     * it is a key, so in one device object they do not overwrite each other.
     */
    public static final String TYPE_DEVICE_INFO_VALUE = "D";    //设备信息
    public static final String TYPE_ERROR_VALUE = "E";         //App端异常信息
    public static final String TREE_ID = "i";               //页面树形结构唯一标识id
    public static final String TREE_COUNT = "C";           //同一个treeId标识的页面出现次数统计
    public static final String TREE_DATA_VALUE = "v";
    public static final String CHILDREN = "h";           //子节点内容
    public static final String HASH_CODE = "hash_code";         //数据校验码
    public static final String TYPE_DIALOG_VALUE = "W";     //弹框事件
    public static final String DIALOG_DISMISS = "S";     //弹框销毁
}
