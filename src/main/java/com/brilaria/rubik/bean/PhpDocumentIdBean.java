/*
 * Pairs a document type with its ID, both kept as strings, through plain getters and setters.
 * Neither field is checked, so either one may be null.
 */
package com.brilaria.rubik.bean;

public class PhpDocumentIdBean {
    private String documentType;
    private String documentTypeId;

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }
}
