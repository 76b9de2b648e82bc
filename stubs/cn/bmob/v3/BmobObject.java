// Stand-in for Bmob's base row class: the system columns every row has.
package cn.bmob.v3;

public class BmobObject {
    private String objectId;
    private String createdAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
