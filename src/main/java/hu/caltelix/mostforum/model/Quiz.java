/*
 * Stores one quiz item in Realm: a question, four answer texts, an int answer_id and an int ord.
 * Getters and setters delegate to realmGet$/realmSet$ hooks over the public fields; the
 * constructor sets answer_id to 0, and toString prints every field. Unlike the other models here,
 * it has no deleted or sync flag.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_QuizRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or retyping members changes it, and older serialized Quiz objects
 * then fail to deserialize.
 */
public class Quiz extends RealmObject implements Serializable, hu_caltelix_mostforum_model_QuizRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String question;
    public String answer_1;
    public String answer_2;
    public String answer_3;
    public String answer_4;
    /**
     * answer_id is a plain int; nothing here ties its value to the four answer fields, and it
     * starts at 0.
     */
    public int answer_id;
    /**
     * ord is only stored and returned; this class does no sorting by it.
     */
    public int ord;

    /**
     * 0 is already the int default, but writing it through setAnswer_id after the proxy context is
     * injected also sends it through realmSet$answer_id, which a proxy subclass can override.
     */
    public Quiz() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setAnswer_id(0);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(String question) {
        this.realmSet$question(question);
    }

    public String getAnswer_1() {
        return realmGet$answer_1();
    }

    public void setAnswer_1(String answer_1) {
        this.realmSet$answer_1(answer_1);
    }

    public String getAnswer_2() {
        return realmGet$answer_2();
    }

    public void setAnswer_2(String answer_2) {
        this.realmSet$answer_2(answer_2);
    }

    public String getAnswer_3() {
        return realmGet$answer_3();
    }

    public void setAnswer_3(String answer_3) {
        this.realmSet$answer_3(answer_3);
    }

    public String getAnswer_4() {
        return realmGet$answer_4();
    }

    public void setAnswer_4(String answer_4) {
        this.realmSet$answer_4(answer_4);
    }

    public int getAnswer_id() {
        return realmGet$answer_id();
    }

    public void setAnswer_id(int answer_id) {
        this.realmSet$answer_id(answer_id);
    }

    public int getOrd() {
        return realmGet$ord();
    }

    public void setOrd(int ord) {
        this.realmSet$ord(ord);
    }

    @Override
    public String toString() {
        // StringBuffer is synchronized, unlike StringBuilder, and this buffer is local to the
        // call. Text fields are wrapped in single quotes, and a null question or answer prints as
        // null.
        final StringBuffer sb = new StringBuffer("Quiz{");
        sb.append("id=").append(realmGet$id());
        sb.append(", question='").append(realmGet$question()).append('\'');
        sb.append(", answer_1='").append(realmGet$answer_1()).append('\'');
        sb.append(", answer_2='").append(realmGet$answer_2()).append('\'');
        sb.append(", answer_3='").append(realmGet$answer_3()).append('\'');
        sb.append(", answer_4='").append(realmGet$answer_4()).append('\'');
        sb.append(", answer_id=").append(realmGet$answer_id());
        sb.append(", ord=").append(realmGet$ord());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Each realmGet$ returns its field, and each realmSet$ below writes its field unchanged, with
     * no null or range check; the public accessors above rely on them.
     */
    public String realmGet$answer_1() {
        return answer_1;
    }

    public String realmGet$answer_2() {
        return answer_2;
    }

    public String realmGet$answer_3() {
        return answer_3;
    }

    public String realmGet$answer_4() {
        return answer_4;
    }

    public int realmGet$answer_id() {
        return answer_id;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$ord() {
        return ord;
    }

    public String realmGet$question() {
        return question;
    }

    public void realmSet$answer_1(String value) {
        this.answer_1 = value;
    }

    public void realmSet$answer_2(String value) {
        this.answer_2 = value;
    }

    public void realmSet$answer_3(String value) {
        this.answer_3 = value;
    }

    public void realmSet$answer_4(String value) {
        this.answer_4 = value;
    }

    public void realmSet$answer_id(int value) {
        this.answer_id = value;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    /**
     * ord accepts any int, including negatives and duplicates across quizzes.
     */
    public void realmSet$ord(int value) {
        this.ord = value;
    }

    public void realmSet$question(String value) {
        this.question = value;
    }
}
