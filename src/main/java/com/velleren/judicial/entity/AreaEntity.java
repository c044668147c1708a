/*
 * Node of a region or institution tree. id and pid hold a node's own key and its parent's key, and
 * children holds nested nodes of the same type, so a whole tree can hang from one root.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 区域选择列表：实体类
 */

public class AreaEntity implements Serializable {
    private String additional;
    private String pid;
    private String id;
    private String institutionalName;
    private List<AreaEntity> children;

    /**
     * Leaves children null, and getChildren then reports an empty list.
     */
    public AreaEntity(String additional, String pid, String id, String institutionalName) {
        this.additional = additional;
        this.pid = pid;
        this.id = id;
        this.institutionalName = institutionalName;
    }

    public AreaEntity(String additional, String pid, String id, String institutionalName, List<AreaEntity> children) {
        this.additional = additional;
        this.pid = pid;
        this.id = id;
        this.institutionalName = institutionalName;
        this.children = children;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getPid() {
        // Unlike getInstitutionalName, the getters for pid, id and additional return null
        // unchanged, so callers must check for it.
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstitutionalName() {
        return institutionalName == null ? "" : institutionalName;
    }

    public void setInstitutionalName(String institutionalName) {
        this.institutionalName = institutionalName;
    }

    public List<AreaEntity> getChildren() {
        // A null field yields a new empty list that is not stored, so children added to it are
        // lost; attach them with setChildren.
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<AreaEntity> children) {
        this.children = children;
    }
}
