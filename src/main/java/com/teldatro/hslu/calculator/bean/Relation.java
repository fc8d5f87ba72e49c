package com.teldatro.hslu.calculator.bean;

import java.util.List;

/**
 * The relation table as stored in the relation.json asset: {"result":{"relation":[rows]}}.
 */
public class Relation {

    public ResultBean result;

    public static class ResultBean {

        public List<RelationBean> relation;

        /**
         * One relative, by the name "我" calls them, and what that relative's father, mother, husband,
         * wife, elder/younger brother, elder/younger sister, son and daughter are called. A missing
         * entry means the relative is too far to name; a name with "/" has several possibilities.
         */
        public static class RelationBean {
            public String name;
            public String father;
            public String mother;
            public String husband;
            public String wife;
            public String brother1;
            public String brother2;
            public String sister1;
            public String sister2;
            public String son;
            public String daughter;
        }
    }
}
