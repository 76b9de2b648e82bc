// Stand-in for Bmob's base row class: the tables' row classes extend it.
package cn.bmob.v3;

public class BmobObject {
}
