/*
 * Realm-stored record with an int primary key, answer text, a deleted flag and a question_id
 * value; its realmGet and realmSet accessors read and write the public fields directly.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_AnswerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable, so instances can go through Java serialization, for example into Intent extras.
 */
public class Answer extends RealmObject implements Serializable, hu_caltelix_mostforum_model_AnswerRealmProxyInterface {
    /**
     * Realm keeps this value unique within the Answer table.
     */
    @PrimaryKey
    public int id;
    public String answer;
    public boolean isDeleted;
    public int question_id;

    /**
     * When the object is a Realm proxy, its object context is injected before use.
     */
    public Answer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public int realmGet$question_id() {
        return question_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$question_id(int question_id) {
        this.question_id = question_id;
    }
}
