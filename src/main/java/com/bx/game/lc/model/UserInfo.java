/*
 * Holds one user's profile and village balances as a bean of boxed fields with getters and
 * setters. UserDataView reads it to fill the game header, and Serializable lets it pass through
 * Java serialization.
 */
package com.bx.game.lc.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private Integer gender;


    /**
     * UserDataView maps 1 to 5 to a level badge and unboxes this value in a switch, so a shown
     * user needs a non-null level.
     */
    private Integer villageLevel;

    /**
     * Shown by UserDataView as the integral balance. String concatenation there prints a null as
     * "null" and 3.0 as "3.0".
     */
    private Double villagePoint;

    private Double villageFertilizer;


    private Double yuanBao;


    private String nickName;


    private String phone;


    private String portrait;

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getVillageLevel() {
        return villageLevel;
    }

    public void setVillageLevel(Integer villageLevel) {
        this.villageLevel = villageLevel;
    }

    public Double getVillagePoint() {
        return villagePoint;
    }

    public void setVillagePoint(Double villagePoint) {
        this.villagePoint = villagePoint;
    }

    public Double getVillageFertilizer() {
        return villageFertilizer;
    }

    public void setVillageFertilizer(Double villageFertilizer) {
        this.villageFertilizer = villageFertilizer;
    }

    public Double getYuanBao() {
        return yuanBao;
    }

    public void setYuanBao(Double yuanBao) {
        this.yuanBao = yuanBao;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
