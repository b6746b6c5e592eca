/*
 * Plain Lombok holder for one task: type, tasknameEn, name, reward and state, all kept as strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 任务
 */
@Getter
@Setter
public class TaskEntity {
    private String type;
    private String tasknameEn;
    private String name;
    private String reward;
    private String state;
}
