package com.dorneto.waa.models;

public class Choices {

    private String sqid;

    public String getSqid() {
        return sqid;
    }

    public void setSqid(String sqid) {
        this.sqid = sqid;
    }

    private String choice;
    /**
     * No constructor sets totalOptions. It stays 0 until setTotalOptions is called.
     */
    private int totalOptions;
    private String optionId;
    private String id;

    /**
     * Only the text is set. sqid, optionId and id stay null.
     */
    public Choices(String choice) {
        this.choice = choice;
    }

    /**
     * The argument order is sqid, optionId, choice, id, which differs from the assignment order
     * below.
     */
    public Choices(String sqid, String optionId, String choice, String id)
    {
        this.choice = choice;
        this.optionId = optionId;
        this.sqid = sqid;
        this.id = id;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public int getTotalOptions() {
        return totalOptions;
    }

    public void setTotalOptions(int totalOptions) {
        this.totalOptions = totalOptions;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
