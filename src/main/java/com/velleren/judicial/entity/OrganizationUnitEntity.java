/*
 * Models a reply that holds a nested list of units, with each UnitBean owning a children list of
 * the same type, so the tree can go to any depth. Every field of both classes has a getter and a
 * setter, and UnitBean also has a full constructor, so client code can build or rebuild a tree by
 * hand as well as parse one. Both classes are Serializable, but the whole tree serializes only if
 * each List implementation inside it is serializable too.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Tree of administrative units (area → town → village).
 */
public class OrganizationUnitEntity implements Serializable {
    private int code;
    private String msg;
    /**
     * This is the top level of the tree and is null when the reply omits it.
     */
    private List<UnitBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<UnitBean> getData() {
        return data;
    }

    public void setData(List<UnitBean> data) {
        this.data = data;
    }

    public static class UnitBean implements Serializable {
        /**
         * code, pid and id are all unchecked Strings, and nothing in this class links a pid to
         * another node's id.
         */
        private String code;
        private String pid;
        private String id;
        private String institutionalName;
        /**
         * A null list and an empty list both mark a leaf, so code that walks the tree must handle
         * both.
         */
        private List<UnitBean> children;

        public UnitBean() {
        }

        /**
         * Stores the given list reference without copying it, so later changes to that list show
         * up in this node.
         */
        public UnitBean(String code, String pid, String id, String institutionalName, List<UnitBean> children) {
            this.code = code;
            this.pid = pid;
            this.id = id;
            this.institutionalName = institutionalName;
            this.children = children;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPid() {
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
            return institutionalName;
        }

        public void setInstitutionalName(String institutionalName) {
            this.institutionalName = institutionalName;
        }

        public List<UnitBean> getChildren() {
            return children;
        }

        public void setChildren(List<UnitBean> children) {
            this.children = children;
        }
    }
}
