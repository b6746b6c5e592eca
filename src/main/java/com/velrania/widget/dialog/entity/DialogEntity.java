/*
 * Holds a single name string, with a getter and setter generated by Lombok.
 */
package com.velrania.widget.dialog.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 列表弹框的一项
 */
@Getter
@Setter
public class DialogEntity {
    private String name;
}
