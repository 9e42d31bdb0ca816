/*
 * Converts between a stored access model and a plain object that holds an operation name and three
 * lists of integer ids for roles, groups and users. The constructor unpacks each of the model's
 * IntObject lists into Integer ids. toModel goes the other way: it lets ModelObject find or create
 * the stored model, then overwrites the operation and rebuilds each list from the ids. updateWith
 * takes another object's values, and getManager supplies the Table that ModelObject uses to look
 * up and save models of this class.
 */
package biz.i20.data.database.entity;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import biz.i20.data.database.model.AccessModel;
import biz.i20.data.database.model.primitive.IntObject;
import app.table.Table;

public final class AccessObject extends ModelObject<biz.i20.data.database.model.AccessModel, AccessObject> {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.Class<biz.i20.data.database.model.AccessModel> clz = biz.i20.data.database.model.AccessModel.class;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String operation;
    @org.jetbrains.annotations.NotNull()
    private java.util.List<java.lang.Integer> roles;
    @org.jetbrains.annotations.NotNull()
    private java.util.List<java.lang.Integer> groups;
    @org.jetbrains.annotations.NotNull()
    private java.util.List<java.lang.Integer> users;

    public AccessObject() {
        this(null);
    }
    
    /**
     * A null model gives an empty operation and three empty lists, so no field is ever null; a
     * null list inside the model is also treated as empty.
     */
    public AccessObject(@org.jetbrains.annotations.Nullable()
    biz.i20.data.database.model.AccessModel model) {
        super(model);
        String modelOperation = model != null ? model.getOperation() : null;
        operation = modelOperation != null ? modelOperation : "";

        // Each list is copied value by value, so groups wrapping 4 and 9 become [4, 9]; later
        // edits to these lists do not reach the model's own lists.
        List<Integer> groupIds = new ArrayList<>();
        if (model != null) {
            List<IntObject> groupItems = model.getGroups();
            if (groupItems != null) {
                for (IntObject item : groupItems) {
                    groupIds.add(item.getValue());
                }
            }
        }
        groups = groupIds;

        List<Integer> roleIds = new ArrayList<>();
        if (model != null) {
            List<IntObject> roleItems = model.getRoles();
            if (roleItems != null) {
                for (IntObject item : roleItems) {
                    roleIds.add(item.getValue());
                }
            }
        }
        roles = roleIds;

        List<Integer> userIds = new ArrayList<>();
        if (model != null) {
            List<IntObject> userItems = model.getUsers();
            if (userItems != null) {
                for (IntObject item : userItems) {
                    userIds.add(item.getValue());
                }
            }
        }
        users = userIds;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public biz.i20.data.database.model.AccessModel toModel(@org.jetbrains.annotations.NotNull()
    io.realm.Realm r) {
        // super.toModel returns the model stored under this generated id, or a new one, with
        // version and id already written.
        AccessModel model = super.toModel(r);
        model.setOperation(operation);

        // Clearing first makes the stored list mirror the ids exactly; without it every call would
        // append again, and groups [4, 9] written twice would become [4, 9, 4, 9].
        model.getGroups().clear();
        AbstractList<IntObject> groupList = model.getGroups();
        Collection<IntObject> groupItems = new ArrayList<>(groups.size());
        for (Integer id : groups) {
            groupItems.add(new IntObject(id));
        }
        groupList.addAll(groupItems);

        // Same clear-then-refill step for roles.
        model.getRoles().clear();
        AbstractList<IntObject> roleList = model.getRoles();
        Collection<IntObject> roleItems = new ArrayList<>(roles.size());
        for (Integer id : roles) {
            roleItems.add(new IntObject(id));
        }
        roleList.addAll(roleItems);

        // Same clear-then-refill step for users.
        model.getUsers().clear();
        AbstractList<IntObject> userList = model.getUsers();
        Collection<IntObject> userItems = new ArrayList<>(users.size());
        for (Integer id : users) {
            userItems.add(new IntObject(id));
        }
        userList.addAll(userItems);
        return model;
    }
    
    @java.lang.Override()
    public void updateWith(@org.jetbrains.annotations.NotNull()
    AccessObject o) {
        super.updateWith(o);
        // The lists are taken by reference, not copied, so later edits to o's lists also show up
        // here.
        operation = o.operation;
        groups = o.groups;
        roles = o.roles;
        users = o.users;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<biz.i20.data.database.model.AccessModel> getClz() {
        return clz;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public app.table.Table<biz.i20.data.database.model.AccessModel, AccessObject> getManager() {
        // A new Table is built on every call, from this class's model constructor and the model
        // class.
        return new Table<>(AccessObject::new, getClz());
    }
    
    /**
     * Returns the live list, so a caller's edits change what the next toModel writes; the same
     * holds for groups and roles.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.Integer> getUsers() {
        return users;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getOperation() {
        return operation;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.Integer> getGroups() {
        return groups;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.Integer> getRoles() {
        return roles;
    }
}
