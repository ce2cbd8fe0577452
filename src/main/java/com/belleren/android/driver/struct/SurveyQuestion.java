/*
 * Holds a question's int id, its title and a list of Integer rates in a Serializable value.
 */
package com.belleren.android.driver.struct;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestion implements Serializable {
    private int id;
    private String title;
    private List<Integer> rates;

    /**
     * Keeps the given rates list itself, so later changes to that list show through getRates.
     */
    public SurveyQuestion(int id, String title, List<Integer> rates) {
        this.id = id;
        this.title = title;
        this.rates = rates;
    }

    /**
     * Leaves id at 0 and title and rates null until the setters run.
     */
    public SurveyQuestion() {
    }

    public int getId() {
        return id;
    }

    public List<Integer> getRates() {
        return rates;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRates(List<Integer> rates) {
        this.rates = rates;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
