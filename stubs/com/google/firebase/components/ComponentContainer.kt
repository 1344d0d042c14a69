// Stands in for com.google.firebase.components.ComponentContainer (firebase-components, not served): no member is called
package com.google.firebase.components

interface ComponentContainer
