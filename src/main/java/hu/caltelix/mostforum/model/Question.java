/*
 * Represents a question attached to a program, stored in Realm: its text, an answered flag, the
 * owning program_id, a deleted flag and a list of answers. Each getter and setter goes through a
 * realmGet$/realmSet$ hook over the matching public field. A new Question starts unanswered and
 * marked deleted.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_QuestionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class structure,
 * and adding, removing or retyping members makes older serialized Questions unreadable.
 */
public class Question extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_QuestionRealmProxyInterface {

    @PrimaryKey
    public int id;
    public String question;
    /**
     * A boxed Boolean, so it can hold null: setIs_answered(null) stores null, and a caller that
     * unboxes getIs_answered() to boolean then gets a NullPointerException.
     */
    public Boolean is_answered;
    /**
     * Holds the program's id as a plain int; nothing in this class checks that such a Program
     * exists.
     */
    public int program_id;
    public boolean isDeleted;

    /**
     * Not initialised, so on an unmanaged Question getAnswers returns null until setAnswers is
     * called.
     */
    public RealmList<Answer> answers;

    /**
     * Both defaults are written through setters after the proxy context is injected, so they also
     * pass through the realmSet$ hooks. Because isDeleted starts true, a caller must clear it for
     * the question to read as not deleted.
     */
    public Question() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setIs_answered(false);
        setDeleted(true);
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

    public Boolean getIs_answered() {
        return realmGet$is_answered();
    }

    public void setIs_answered(Boolean is_answered) {
        this.realmSet$is_answered(is_answered);
    }

    public int getProgram_id() {
        return realmGet$program_id();
    }

    public void setProgram_id(int program_id) {
        this.realmSet$program_id(program_id);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        this.realmSet$isDeleted(deleted);
    }

    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public void setAnswers(RealmList<Answer> answers) {
        this.realmSet$answers(answers);
    }

    @Override
    public String toString() {
        return "Question{" +
                "id=" + realmGet$id() +
                ", question='" + realmGet$question() + '\'' +
                ", is_answered=" + realmGet$is_answered() +
                ", program_id=" + realmGet$program_id() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", answers=" + realmGet$answers() +
                ", deleted=" + isDeleted() +
                '}';
    }

    public io.realm.RealmList realmGet$answers() {
        return answers;
    }

    public int realmGet$id() {
        return id;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public Boolean realmGet$is_answered() {
        return is_answered;
    }

    public int realmGet$program_id() {
        return program_id;
    }

    public String realmGet$question() {
        return question;
    }

    /**
     * Takes a raw RealmList, so the typed list from setAnswers is stored without any element
     * check, matching the raw return of realmGet$answers.
     */
    public void realmSet$answers(io.realm.RealmList value) {
        this.answers = value;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$isDeleted(boolean value) {
        this.isDeleted = value;
    }

    public void realmSet$is_answered(Boolean value) {
        this.is_answered = value;
    }

    public void realmSet$program_id(int value) {
        this.program_id = value;
    }

    public void realmSet$question(String value) {
        this.question = value;
    }
}
