/*
 * Groups the data of one record: dispute type, mediation content and pattern as strings, two party
 * lists typed as ReserveInfoEntity, image and file string lists, and a list of MediatorInfo
 * entries. Every field starts null and is reached only through plain getters and setters, so
 * readers must check for null before walking any list.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

public class BespokeInfoModel {

    /**
     * beBooksInfo : {"byyrName":"xxx","byyrPhone":"152xxxxxxxx","idCardNo":"437xxxxxxxxxxxxx"}
     * booksInfo : {"yyrName":"xxx","yyrPhone":"152xxxxxxx"}
     * filesList : ["www.xx.com/xx.jpg","www.xx.com/xx.jpg","www.xx.com/xx.jpg","www.xx.com/xx.jpg"]
     * imgList : ["www.xx.com/xx.jpg","www.xx.com/xx.jpg","www.xx.com/xx.jpg","www.xx.com/xx.jpg"]
     * mediationContent : mediationContent
     * mediatorInfo : [{"FirstUnit":"张三","twoUnit":"李四","threeUnit":"王五","mediator":"xx"}]
     * pattern : pattern
     * typeOfDispute : 劳动争议
     */

    private String typeOfDispute;
    private String mediationContent;
    /**
     * Both party fields share the ReserveInfoEntity element type; getters hand back the stored
     * list itself, so changes a caller makes to it show up in this model.
     */
    private List<ReserveInfoEntity> booksInfo;
    private List<ReserveInfoEntity> beBooksInfo;
    /**
     * Image and file entries are kept as plain strings, with no format check here.
     */
    private List<String> imgList;
    private List<String> filesList;
    private String pattern;
    private List<MediatorInfo> mediatorInfo;

    public List<ReserveInfoEntity> getBooksInfo() {
        return booksInfo;
    }

    public void setBooksInfo(List<ReserveInfoEntity> booksInfo) {
        this.booksInfo = booksInfo;
    }

    public List<ReserveInfoEntity> getBeBooksInfo() {
        return beBooksInfo;
    }

    public void setBeBooksInfo(List<ReserveInfoEntity> beBooksInfo) {
        this.beBooksInfo = beBooksInfo;
    }

    public String getTypeOfDispute() {
        return typeOfDispute;
    }

    public void setTypeOfDispute(String typeOfDispute) {
        this.typeOfDispute = typeOfDispute;
    }

    public String getMediationContent() {
        return mediationContent;
    }

    public void setMediationContent(String mediationContent) {
        this.mediationContent = mediationContent;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getFilesList() {
        return filesList;
    }

    public void setFilesList(List<String> filesList) {
        this.filesList = filesList;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public List<MediatorInfo> getMediatorInfo() {
        return mediatorInfo;
    }

    public void setMediatorInfo(List<MediatorInfo> mediatorInfo) {
        this.mediatorInfo = mediatorInfo;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing instance, as in model.new
     * MediatorInfo(); its four fields are package-private, so classes in this package can read
     * them without the getters.
     */
    public class MediatorInfo {
        /**
         * FirstUnit : 张三
         * twoUnit : 李四
         * threeUnit : 王五
         * mediator : xx
         */

        String FirstUnit;
        String twoUnit;
        String threeUnit;
        String mediator;

        public String getFirstUnit() {
            return FirstUnit;
        }

        public void setFirstUnit(String firstUnit) {
            // The parameter is firstUnit and the field FirstUnit, so this unqualified assignment
            // reaches the field; giving the parameter the field's exact name would turn it into a
            // self-assignment.
            FirstUnit = firstUnit;
        }

        public String getTwoUnit() {
            return twoUnit;
        }

        public void setTwoUnit(String twoUnit) {
            this.twoUnit = twoUnit;
        }

        public String getThreeUnit() {
            return threeUnit;
        }

        public void setThreeUnit(String threeUnit) {
            this.threeUnit = threeUnit;
        }

        public String getMediator() {
            return mediator;
        }

        public void setMediator(String mediator) {
            this.mediator = mediator;
        }
    }
}
