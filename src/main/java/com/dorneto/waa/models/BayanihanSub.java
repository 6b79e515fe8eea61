/*
 * Process-wide singleton holding six string slots that callers set and read through plain
 * accessors. The constructor is private, so getInstance is the only source of an instance. Every
 * caller therefore shares, and can overwrite, the same values. Each slot is null until its setter
 * is called.
 */
package com.dorneto.waa.models;

public class BayanihanSub {
    private String bayanihan1;
    private String bayanihan2;
    private String bayanihan3;
    private String bayanihan4;
    private String bayanihan5;
    private String bayanihan6;

    private static BayanihanSub instance;

    private BayanihanSub(){}

    public void setBayanihan1(String bayanihan1){
        this.bayanihan1 = bayanihan1;
    }

    public String getBayanihan1(){
        return bayanihan1;
    }

    public void setBayanihan2(String bayanihan2){
        this.bayanihan2 = bayanihan2;
    }

    public String getBayanihan2(){
        return bayanihan2;
    }

    public void setBayanihan3(String bayanihan3){
        this.bayanihan3 = bayanihan3;
    }

    public String getBayanihan3(){
        return bayanihan3;
    }

    public void setBayanihan4(String bayanihan4){
        this.bayanihan4 = bayanihan4;
    }

    public String getBayanihan4(){
        return bayanihan4;
    }

    public void setBayanihan5(String bayanihan5){
        this.bayanihan5 = bayanihan5;
    }

    public String getBayanihan5(){
        return bayanihan5;
    }

    public void setBayanihan6(String bayanihan6){
        this.bayanihan6 = bayanihan6;
    }

    public String getBayanihan6(){
        return bayanihan6;
    }

    /**
     * synchronized makes the null check and creation happen as one step, so two threads calling at
     * once cannot each create an instance. The individual setters and getters are not
     * synchronized.
     */
    public static synchronized BayanihanSub getInstance(){
        if(instance == null){
            instance = new BayanihanSub();
        }
        return instance;
    }

}
