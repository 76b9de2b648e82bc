/*
 * Shared string constants for the app. Most values are plain keys that match their own names,
 * though a few differ. The four *_SOURCE_* values are Chinese text labels rather than keys, so
 * code that compares against them must match that exact text.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import com.ali.fixHelper;

/**
 * 常量
 */
public class Constants {
    public static final String IS_DEBUG_ENVIRONMENT = "IS_DEBUG_ENVIRONMENT";
    public static final String IS_TEST_ENVIRONMENT = "IS_TEST_ENVIRONMENT";

    public static final String IS_USER_FIRST = "IS_USER_FIRST";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String DEVICE_WIDTH = "DEVICE_WIDTH";
    public static final String OPTION_BULLET_WIDTH = "OPTION_BULLET_WIDTH";
    public static final String TOKEN = "TOKEN";
    public static final String USERNAME = "USERNAME";
    public static final String USERID = "USERID";
    public static final String USERDATEID = "USERDATEID";
    public static final String GRADE = "GRADE";
    /**
     * The value differs from the name ("STUDENT_GROUPS"), so anything that looks it up by the
     * literal "GROUPS" will not find it.
     */
    public static final String GROUPS = "STUDENT_GROUPS";
    public static final String HOMEWORKLIST = "HOMEWORKLIST";
    public static final String TEACHINGLIST = "TEACHINGLIST";
    public static final String SYNCSLIST = "SYNCSLIST";
    public static final String OLDEXAMLIST = "OLDEXAMLIST";
    /**
     * Has the same value as SYNCDETAIL, so any store keyed by these strings treats ITEMQUESTION
     * and SYNCDETAIL as one entry, and a write through either one replaces the other.
     */
    public static final String ITEMQUESTION = "SYNCDETAIL";

    public static final String TEXT_BOOK = "TEXT_BOOK"; //教材

    public static final String SYNC_SOURCE_ENGLISH = "同步练习";
    public static final String TEACH_SOURCE_ENGLISH = "精品套题";
    public static final String SYNC_SOURCE_MATH = "手工组卷";
    public static final String TEACH_SOURCE_MATH = "同步教学";

    public static final String SYNCDETAIL = "SYNCDETAIL";
    public static final String TEACHING_GRADE_MATH = "TEACHING_GRADE_MATH";
    public static final String KNOWLEDGE_LIST_MATH = "KNOWLEDGE_LIST_MATH";
    public static final String TEACHING_GRADE = "TEACHING_GRADE"; //同步教学年级
    public static final String TEACH_UNIT_LIST_MATH="TEACH_UNIT_LIST_MATH";
    public static final String UNIT_LIST_MATH="UNIT_LIST_MATH";

    static {
        fixHelper.fixfunc(new int[]{3376, 1});
    }

}
