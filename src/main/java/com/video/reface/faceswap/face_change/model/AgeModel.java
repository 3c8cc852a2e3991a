/*
 * Holds one selectable age value and whether it is the chosen one; both fields are public and set
 * only by the constructor.
 */
package com.video.reface.faceswap.face_change.model;

/** One age of the face changer's age picker. */
public class AgeModel {
    public int age;
    public boolean isSelected;

    public AgeModel(int age, boolean isSelected) {
        this.age = age;
        this.isSelected = isSelected;
    }
}
