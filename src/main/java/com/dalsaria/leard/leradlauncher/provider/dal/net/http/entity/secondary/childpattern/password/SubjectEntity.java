package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password;

import java.io.Serializable;

/**
 * A question that guards leaving child mode, with its answer.
 */
public class SubjectEntity implements Serializable {
    private int id;
    private String subject;
    private String answer;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String toString() {
        return "SubjectEntity{" +
                "id=" + id +
                ", subject='" + subject + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }
}
