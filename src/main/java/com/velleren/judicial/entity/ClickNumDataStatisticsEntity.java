/*
 * Records one click or terminal statistics event: client, module and item, area, terminal number
 * and creation time. Only the one-argument constructor assigns an id, and it generates a random
 * UUID when the given one is empty. Every other constructor leaves the id null, which
 * getClickNumDataStatisticsID reports as "". All setters return this for chaining, and every
 * getter maps null to "".
 */
package com.velleren.judicial.entity;

import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.UUID;

/**
 * @Description 点击数量数据统计实体类
 */
public class ClickNumDataStatisticsEntity implements Serializable {
    private String clickNumDataStatisticsID;
    private String client;
    private String modelMain;
    private String model;
    private String itemId;
    private String area;
    private String areaCode;
    private String terminalNumber;
    private String createTime;

    /**
     * 创建一个统计对象
     */
    public ClickNumDataStatisticsEntity(String clickNumDataStatisticsID) {
        // An empty argument gets a random UUID; any other value is kept as given.
        if (MCommonStringUtils.INSTANCE.isEmpty(clickNumDataStatisticsID)) {
            this.clickNumDataStatisticsID = UUID.randomUUID().toString();
        } else {
            this.clickNumDataStatisticsID = clickNumDataStatisticsID;
        }
    }

    /**
     * 业务点击数据统计对象
     */

    public ClickNumDataStatisticsEntity(String client, String modelMain) {
        // Only client and modelMain are set; every other field stays null until a setter is
        // called.
        this.client = client;
        this.modelMain = modelMain;
    }

    /**
     * The overloads differ only in how many String arguments they take, so argument order must
     * match exactly; here the third and fourth are model and itemId.
     */
    public ClickNumDataStatisticsEntity(String client, String modelMain, String model, String itemId) {
        this.client = client;
        this.modelMain = modelMain;
        this.model = model;
        this.itemId = itemId;
    }

    /**
     * Extends the four-argument form with area and areaCode in fifth and sixth place.
     */
    public ClickNumDataStatisticsEntity(String client, String modelMain, String model, String itemId, String area, String areaCode) {
        this.client = client;
        this.modelMain = modelMain;
        this.model = model;
        this.itemId = itemId;
        this.area = area;
        this.areaCode = areaCode;
    }

    /**
     * 终端设备数据统计对象
     */

    public ClickNumDataStatisticsEntity(String client, String modelMain, String area, String areaCode, String terminalNumber) {
        // In the five-argument form, the third and fourth arguments are area and areaCode, not
        // model and itemId as in the four- and six-argument forms; swapping them still compiles.
        // model and itemId stay null.
        this.client = client;
        this.modelMain = modelMain;
        this.area = area;
        this.areaCode = areaCode;
        this.terminalNumber = terminalNumber;
    }

    public String getClickNumDataStatisticsID() {
        return clickNumDataStatisticsID == null ? "" : clickNumDataStatisticsID;
    }

    public String getClient() {
        return client == null ? "" : client;
    }

    public String getModelMain() {
        return modelMain == null ? "" : modelMain;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getTerminalNumber() {
        return terminalNumber == null ? "" : terminalNumber;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public ClickNumDataStatisticsEntity setClickNumDataStatisticsID(String clickNumDataStatisticsID) {
        // Unlike the one-argument constructor, this stores the value as given, so an empty id
        // stays empty and no UUID is generated.
        this.clickNumDataStatisticsID = clickNumDataStatisticsID;
        return this;
    }

    public ClickNumDataStatisticsEntity setClient(String client) {
        this.client = client;
        return this;
    }

    public ClickNumDataStatisticsEntity setModelMain(String modelMain) {
        this.modelMain = modelMain;
        return this;
    }

    public ClickNumDataStatisticsEntity setModel(String model) {
        this.model = model;
        return this;
    }

    public ClickNumDataStatisticsEntity setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public ClickNumDataStatisticsEntity setArea(String area) {
        this.area = area;
        return this;
    }

    public ClickNumDataStatisticsEntity setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ClickNumDataStatisticsEntity setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
        return this;
    }

    public ClickNumDataStatisticsEntity setCreateTime(String createTime) {
        // No constructor fills createTime; it is set only here.
        this.createTime = createTime;
        return this;
    }
}
